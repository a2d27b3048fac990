/*
 * A video sink failed to take a frame.
 */
package unnamed;

public final class VideoSinkException extends Exception {
}
