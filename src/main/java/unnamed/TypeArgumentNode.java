/*
 * A type argument written at a use of a type.
 */
package unnamed;

public interface TypeArgumentNode {
}
