/*
 * A type with nothing left to resolve lazily.
 */
package unnamed;

public final class UnwrappedTypeNode extends TypeNode {
    public final TypeConstructorNode constructor;

    public UnwrappedTypeNode(TypeConstructorNode constructor) {
        this.constructor = constructor;
    }

    @Override
    public TypeConstructorNode getConstructor() {
        return this.constructor;
    }
}
