/*
 * Hears what a video renderer reports.
 */
package unnamed;

public interface RendererListener {
}
