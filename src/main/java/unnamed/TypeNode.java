/*
 * A type, read through its constructor.
 */
package unnamed;

public abstract class TypeNode {
    public abstract TypeConstructorNode getConstructor();
}
