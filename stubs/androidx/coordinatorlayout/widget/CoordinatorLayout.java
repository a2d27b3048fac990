// Stand-in for AndroidX CoordinatorLayout (not served by a reachable registry): a frame layout
// whose p(type) is the pre-draw pass that tells dependent children their dependencies moved.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public int preDrawPasses;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public void p(int type) {
        preDrawPasses++;
    }
}
