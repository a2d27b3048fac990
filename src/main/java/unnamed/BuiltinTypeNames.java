/*
 * Names of the built-in unsigned types.
 */
package unnamed;

public enum BuiltinTypeNames {
    UBYTE("kotlin.UByte"),
    USHORT("kotlin.UShort"),
    UINT("kotlin.UInt"),
    ULONG("kotlin.ULong");

    public final QualifiedName name;

    BuiltinTypeNames(String name) {
        this.name = new QualifiedName(name);
    }
}
