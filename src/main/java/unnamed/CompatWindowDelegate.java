/*
 * Window parts that an action mode uses: its bar, the popup that may host it, the running fade
 * and the sub-decor view.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;

public final class CompatWindowDelegate {
    public ActionModeView actionModeView;
    public PopupWindow actionModePopup;
    public ViewPropertyAnimator fadeAnimation;
    public View subDecor;
}
