/*
 * A type argument with its variance.
 */
package unnamed;

public interface TypeProjectionNode extends TypeArgumentNode {
}
