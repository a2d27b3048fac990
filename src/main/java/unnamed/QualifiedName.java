/*
 * Holds a dotted qualified name string, with the empty string as the root, and derives its parent
 * and last segment lazily into cached fields. child builds names downward, while splitParent and
 * pathSegments take them apart upward. Equality and hashing depend on the string alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {
    /**
     * Filled by the three-argument constructor or on demand by splitParent; being transient, they
     * are skipped by serialization.
     */
    public transient QualifiedName parent;
    public transient SymbolName shortName;
    public transient ModuleDescriptor module;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    public static final SymbolName ROOT_NAME = SymbolName.special("<root>");
    public final String fqName;

    public QualifiedName(ModuleDescriptor moduleDescriptor, String fq) {
        this.fqName = fq;
        this.module = moduleDescriptor;
    }

    @Override
    public final String toString() {
        // The root's empty string prints as the special root name instead of nothing.
        return this.isRoot()
                ? ROOT_NAME.asString()
                : this.fqName;
    }

    public QualifiedName(String safe, QualifiedName parent, SymbolName shortName) {
        this(safe);
        this.parent = parent;
        this.shortName = shortName;
    }

    /**
     * Returns the cached short name; otherwise reports failure for the root, or splits the string
     * and returns the segment after the last unquoted dot.
     */
    public final SymbolName getShortName() {
        SymbolName sn = this.shortName;
        if (sn != null)
            return sn;
        if (this.isRoot()) {
            ErrorReporter.fail("root");
            return null;
        }
        this.splitParent();
        sn = this.shortName;
        return sn;
    }

    public final QualifiedName child(SymbolName name) {
        // Root children get no leading dot: root.child(a) is "a" and "a".child(b) is "a.b"; the
        // new name starts with its parent and short name already known.
        return new QualifiedName(this.isRoot() ? name.asString() : this.fqName + '.' + name.asString(), this, name);
    }

    // Splits at the last '.' outside backquotes, skipping backslash-escaped characters.
    public final void splitParent() {
        String safe = this.fqName;
        int idx = -1;
        int num_quotes = 0;

        int i;
        // Scanning runs right to left and each backquote toggles the quote flag, so in a.`b.c` the
        // quoted dot is passed over and the split falls at index 1, giving parent a and short name
        // `b.c`; on a backslash the character to its left is skipped.
        for(i = safe.length() - 1; i >= 0; --i) {
            char c = safe.charAt(i);
            if (c == '.' && num_quotes == 0) {
                idx = i;
                break;
            }

            if (c == '`') {
                num_quotes ^= 1;
            } else if (c == '\\') {
                --i;
            }
        }

        QualifiedName parentResult;
        SymbolName shortNameResult;
        if (idx >= 0) {
            shortNameResult = SymbolName.fromString(safe.substring(idx + 1));
            parentResult = new QualifiedName(safe.substring(0, idx));
        } else {
            shortNameResult = SymbolName.fromString(safe);
            parentResult = ModuleDescriptor.ROOT.qualifiedName;
        }

        this.shortName = shortNameResult;
        this.parent = parentResult;
    }

    static {
        Pattern.compile("\\.");
    }

    /**
     * Recurses up to the root and appends on the way back, so a.b.c yields [a, b, c]; the root
     * yields an empty, mutable list.
     */
    public static final List<SymbolName> pathSegments(QualifiedName name) {
        if (name.isRoot()) {
            return new ArrayList<>();
        } else {
            QualifiedName p = name.parent;
            if (p == null) {
                if (name.isRoot()) {
                    ErrorReporter.fail("root");
                    return null;
                }

                name.splitParent();
                p = name.parent;
            }

            List<SymbolName> current = pathSegments(p);
            current.add(name.getShortName());
            return current;
        }
    }

    public final boolean isRoot() {
        return this.fqName.length() == 0;
    }

    /**
     * Creates and caches a ModuleDescriptor for this name on first call.
     */
    public final ModuleDescriptor getModule() {
        ModuleDescriptor m = this.module;
        if (m == null) {
            m = new ModuleDescriptor(this);
            this.module = m;
        }

        return m;
    }

    public final boolean isSafe() {
        return this.module != null || TextUtils.indexOf(this.fqName, '<', 0, 6) < 0;
    }

    /**
     * Only fqName counts, so a name built by child equals one built from the same string.
     */
    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return this == o
                || o instanceof QualifiedName && EqualityUtils.areEqual(this.fqName, ((QualifiedName) o).fqName);
    }
}
