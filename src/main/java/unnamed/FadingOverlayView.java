/*
 * Overlay that fades out; onHidden is called once the fade has hidden it, for subclasses to react.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class FadingOverlayView extends View {
    public FadingOverlayView(Context context) {
        super(context);
    }

    public void onHidden() {
    }
}
