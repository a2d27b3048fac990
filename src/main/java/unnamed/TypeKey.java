/*
 * A type that an adapter is asked for, by its raw class.
 */
package unnamed;

public final class TypeKey {
    public final Class rawType;

    public TypeKey(Class rawType) {
        this.rawType = rawType;
    }
}
