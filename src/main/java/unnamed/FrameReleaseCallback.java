/*
 * Releases a video frame once a renderer has processed it.
 */
package unnamed;

public interface FrameReleaseCallback {
}
