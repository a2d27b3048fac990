/*
 * Bar that shows an action mode's views; reset drops them when the mode ends.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class ActionModeView extends LinearLayout {
    public ActionModeView(Context context) {
        super(context);
    }

    public void reset() {
        removeAllViews();
    }
}
