// Stand-in for AndroidX RecyclerView (not served by a reachable registry): the scrolling list that
// RecyclerScrollListener is told about; the listener calls none of its members.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}
