/*
 * Name of a declaration, compared by its text.
 */
package unnamed;

public final class SymbolName {
    public final String name;

    public SymbolName(String name) {
        this.name = name;
    }

    /** A name such as <root> that no declaration can write. */
    public static SymbolName special(String name) {
        return new SymbolName(name);
    }

    public static SymbolName fromString(String name) {
        return new SymbolName(name);
    }

    public String asString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SymbolName && ((SymbolName) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
