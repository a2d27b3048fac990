/*
 * Receives the scroll state and scroll offsets of a list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public abstract void onScrollStateChanged(int newState);

    public abstract void onScrolled(RecyclerView view, int dx, int dy);
}
