/*
 * Popup list shown below an anchor view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class DropDownPopup {
    public final PopupWindow popup;
    public final View anchor;

    public DropDownPopup(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    /** Opens the popup below the anchor, or lays an open one out again. */
    public void show() {
        if (this.popup.isShowing()) {
            this.popup.update();
        } else {
            this.popup.showAsDropDown(this.anchor);
        }
    }

    public void dismiss() {
        this.popup.dismiss();
    }
}
