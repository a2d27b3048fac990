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

public final class ViewRevealTask extends ViewAnimationListener {
    /**
     * Selects the branch in onStart and onEnd (0, 1, 2 or any other value) and so fixes the
     * runtime type that target must have.
     */
    public final int kind;
    public final Object target;

    public ViewRevealTask(int kind, Object target) {
        super(25);
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ViewAnimationListener
    public void onStart() {
        switch (this.kind) {
            // Kind 0 reaches the delegate through the proxy's host; kinds 2 and above do nothing
            // on start.
            case 0:
                ((ActionModeCallbackProxy) this.target).host.actionModeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                CompatWindowDelegate delegate = (CompatWindowDelegate) this.target;
                delegate.actionModeView.setVisibility(View.VISIBLE);
                // A parent that is a View is asked to re-apply window insets now that the bar is
                // visible.
                if (delegate.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate.actionModeView.getParent();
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
        switch (this.kind) {
            case 0:
                CompatWindowDelegate delegate = ((ActionModeCallbackProxy) this.target).host;
                delegate.actionModeView.setAlpha(1.0f);
                // The listener is detached before the field is cleared; fadeAnimation must still
                // be non-null here or this line throws.
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                return;
            case 1:
                CompatWindowDelegate delegate2 = (CompatWindowDelegate) this.target;
                delegate2.actionModeView.setAlpha(1.0f);
                delegate2.fadeAnimation.setListener(null);
                delegate2.fadeAnimation = null;
                return;
            case 2:
                CompatWindowDelegate delegate3 = (CompatWindowDelegate) ((DelegateTask) this.target).target;
                delegate3.actionModeView.setVisibility(View.GONE);
                PopupWindow popupWindow = delegate3.actionModePopup;
                if (popupWindow != null) {
                    // A popup-hosted bar is dismissed, otherwise its parent View re-applies
                    // insets; subDecor re-applies them at the end in both cases.
                    popupWindow.dismiss();
                } else if (delegate3.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate3.actionModeView.getParent();
                    view.requestApplyInsets();
                }
                delegate3.actionModeView.reset();
                delegate3.fadeAnimation.setListener(null);
                delegate3.fadeAnimation = null;
                delegate3.subDecor.requestApplyInsets();
                return;
            default:
                FadingOverlayView overlay = (FadingOverlayView) this.target;
                // Layer type none drops any hardware layer, then INVISIBLE hides the overlay but
                // keeps its layout space before onHidden runs.
                overlay.setLayerType(View.LAYER_TYPE_NONE, null);
                overlay.setVisibility(View.INVISIBLE);
                overlay.onHidden();
                return;
        }
    }
}
