/*
 * Animation listener that drives an action-mode bar's show and hide fades, with kind choosing both
 * the target's type and the work done. Kinds 0 and 1 make the bar visible on start; on end they
 * restore full alpha and drop the finished fade animation. Kind 2 hides the bar on end, dismisses
 * its popup or refreshes insets, resets it and drops the animation. Any other kind hides a
 * FadingOverlayView on end.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewRevealTask extends ViewAnimationListener {
    /**
     * Selects the branch in onStart and onEnd (0, 1, 2 or any other value) and so fixes the
     * runtime type that target must have.
     */
    public final int kind;
    public final Object target;

    public ViewRevealTask(int i, Object obj) {
        super(25);
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ViewAnimationListener
    public void onStart() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 reaches the delegate through the proxy's host; kinds 2 and above do nothing
            // on start.
            case 0:
                ((ActionModeCallbackProxy) obj).host.actionModeView.setVisibility(0);
                return;
            case 1:
                CompatWindowDelegate delegate = (CompatWindowDelegate) obj;
                delegate.actionModeView.setVisibility(0);
                // A parent that is a View is asked to re-apply window insets now that the bar is
                // visible.
                if (delegate.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ViewAnimationListener
    public final void onEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CompatWindowDelegate delegate = ((ActionModeCallbackProxy) obj).host;
                delegate.actionModeView.setAlpha(1.0f);
                // The listener is detached before the field is cleared; fadeAnimation must still
                // be non-null here or this line throws.
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                return;
            case 1:
                CompatWindowDelegate delegate2 = (CompatWindowDelegate) obj;
                delegate2.actionModeView.setAlpha(1.0f);
                delegate2.fadeAnimation.setListener(null);
                delegate2.fadeAnimation = null;
                return;
            case 2:
                CompatWindowDelegate delegate3 = (CompatWindowDelegate) ((DelegateTask) obj).target;
                delegate3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = delegate3.actionModePopup;
                if (popupWindow != null) {
                    // A popup-hosted bar is dismissed, otherwise its parent View re-applies
                    // insets; subDecor re-applies them at the end in both cases.
                    popupWindow.dismiss();
                } else if (delegate3.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate3.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    view.requestApplyInsets();
                }
                delegate3.actionModeView.reset();
                delegate3.fadeAnimation.setListener(null);
                delegate3.fadeAnimation = null;
                View view2 = delegate3.subDecor;
                WeakHashMap weakHashMap2 = ViewHelper.viewMap;
                view2.requestApplyInsets();
                return;
            default:
                FadingOverlayView overlay = (FadingOverlayView) obj;
                // Layer type 0 drops any hardware layer, then visibility 4 hides the overlay but
                // keeps its layout space before onHidden runs.
                overlay.setLayerType(0, null);
                overlay.setVisibility(4);
                overlay.onHidden();
                return;
        }
    }
}
