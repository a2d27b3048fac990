/*
 * A type, read through its constructor.
 */
package unnamed;

public abstract class TypeNode implements TypeRef {
    public abstract TypeConstructorNode getConstructor();

    @Override
    public TypeConstructorNode typeHead() {
        return getConstructor();
    }
}
