/*
 * The seek points before and after a time.
 */
package unnamed;

public final class SeekPointPair {
}
