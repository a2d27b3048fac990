/*
 * Pre-draw hook whose kind chooses the behavior. Kind 0 calls the CoordinatorLayout's p(0) before
 * every frame and always lets the frame draw. Any other kind withholds frames while
 * DrawGate.holdDrawing is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final View view;

    public PreDrawListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                ((CoordinatorLayout) view).p(0);
                return true;
            default:
                // while drawing is held back, cancel this frame and keep listening
                if (DrawGate.holdDrawing) {
                    return false;
                }
                // Once drawing is allowed, the listener removes itself, so the check stops after
                // the first permitted frame.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
