/*
 * A declaration: a class, type alias, type parameter or callable.
 */
package unnamed;

public interface DeclarationNode {
    SymbolName getName();
}
