/*
 * Full-screen mode: apply hides the status and navigation bars until the user swipes them in.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class FocusHelper {
    public static volatile boolean enabled = true;

    @SuppressWarnings("deprecation")
    public static void apply(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
