/*
 * Release channel; it picks the React Native feature-flag overrides.
 */
package unnamed;

public enum Channel {
    STABLE,
    NIGHTLY,
    DEVELOPER
}
