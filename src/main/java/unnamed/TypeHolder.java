/*
 * Holds a type for a later step.
 */
package unnamed;

public final class TypeHolder {
}
