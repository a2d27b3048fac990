/*
 * The settings a TimedSampleBase is taken with.
 */
package unnamed;

public interface SensorConfig {
}
