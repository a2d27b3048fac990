/*
 * What a TimedSampleBase belongs to.
 */
package unnamed;

public interface SensorOwner {
}
