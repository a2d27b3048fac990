/*
 * A sample taken for an owner with a config.
 */
package unnamed;

public abstract class TimedSampleBase {
    public final SensorOwner owner;
    public final SensorConfig config;

    public TimedSampleBase(SensorOwner owner, SensorConfig config) {
        this.owner = owner;
        this.config = config;
    }
}
