/*
 * A declaration that can be called: a function or property accessor.
 */
package unnamed;

public interface CallableNode extends DeclarationNode {
}
