/*
 * The head of a type: the classifier it is built on, or null when it has none.
 */
package unnamed;

public final class TypeConstructorNode {
    public final ClassifierNode declaration;

    public TypeConstructorNode(ClassifierNode declaration) {
        this.declaration = declaration;
    }

    public ClassifierNode getDeclaration() {
        return this.declaration;
    }

    public ClassifierNode classifier() {
        return this.declaration;
    }
}
