// Stand-in for AndroidX CoordinatorLayout (not served by a reachable registry): a frame layout
// whose onChildViewsChanged(type), the pre-draw pass, only counts the passes in preDrawPasses.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public int preDrawPasses;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public void onChildViewsChanged(int type) {
        preDrawPasses++;
    }
}
