/*
 * A type parameter and the declaration that declares it.
 */
package unnamed;

/**
 * As a ClassifierNode it can be the classifier of a TypeConstructorNode.
 */
public final class TypeParameterNode implements ClassifierNode {
    public final SymbolName name;
    /**
     * May be null, as HelpersTest passes it; getContainer returns it unchanged.
     */
    public final DeclarationNode container;

    public TypeParameterNode(SymbolName name, DeclarationNode container) {
        this.name = name;
        this.container = container;
    }

    @Override
    public SymbolName getName() {
        return this.name;
    }

    public DeclarationNode getContainer() {
        return this.container;
    }
}
