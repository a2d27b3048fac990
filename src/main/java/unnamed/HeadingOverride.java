/*
 * Heading set from JavaScript that replaces the sensor heading while it is non-null, with the
 * auxiliary value sent beside it.
 */
package unnamed;

public final class HeadingOverride {
    public volatile Double headingDeg;
    public volatile double auxValue;
}
