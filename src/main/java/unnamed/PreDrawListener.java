/*
 * Pre-draw hook whose kind chooses the behavior. Kind 0 calls the CoordinatorLayout's
 * onChildViewsChanged(0) before every frame and always lets the frame draw. Any other kind
 * withholds frames while DrawGate.holdDrawing is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final View view;

    public PreDrawListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.view).onChildViewsChanged(0);
                return true;
            default:
                // while drawing is held back, cancel this frame and keep listening
                if (DrawGate.holdDrawing) {
                    return false;
                }
                // Once drawing is allowed, the listener removes itself, so the check stops after
                // the first permitted frame.
                this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
