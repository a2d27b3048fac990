/*
 * Converts values of one type to and from JSON.
 */
package unnamed;

public abstract class ValueAdapter {
}
