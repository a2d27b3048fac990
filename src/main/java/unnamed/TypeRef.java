/*
 * A reference to a type.
 */
package unnamed;

public interface TypeRef {
    /** The head the type is built on, or null for a type that has none. */
    TypeConstructorNode typeHead();
}
