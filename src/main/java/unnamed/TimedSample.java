/*
 * Adds three mutable long fields, startNanos, endNanos and lastNanos, to TimedSampleBase, each
 * starting at zero.
 */
package unnamed;

public final class TimedSample extends TimedSampleBase {
    public long startNanos;
    public long endNanos;
    public long lastNanos;

    public TimedSample(SensorOwner owner, SensorConfig config) {
        super(owner, config);
    }
}
