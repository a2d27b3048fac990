/*
 * A qualified name known to be safe; the root one holds the empty name.
 */
package unnamed;

public final class ModuleDescriptor {
    public static final ModuleDescriptor ROOT = new ModuleDescriptor(new QualifiedName(""));
    public final QualifiedName qualifiedName;

    public ModuleDescriptor(QualifiedName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }
}
