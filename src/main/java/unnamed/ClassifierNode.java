/*
 * A declaration that a type can be built on: a class, type alias or type parameter.
 */
package unnamed;

public interface ClassifierNode extends DeclarationNode, Classifier {
}
