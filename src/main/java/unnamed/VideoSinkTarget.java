/*
 * Where a video renderer sends its frames.
 */
package unnamed;

public interface VideoSinkTarget {
}
