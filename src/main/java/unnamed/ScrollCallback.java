/*
 * Told once a scroll gesture has ended.
 */
package unnamed;

public interface ScrollCallback {
    void onScrollFinished();
}
