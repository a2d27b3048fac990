/*
 * What a launch-gate call decided: RELEASE the cover, RETRY (show the retry screen), ALREADY (the
 * gate was settled before) or KEEP (the cover stays).
 */
package unnamed;

public enum LaunchDecision {
    RELEASE,
    RETRY,
    ALREADY,
    KEEP
}
