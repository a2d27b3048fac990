/*
 * Startup from Android 12 on: the system splash screen is removed as soon as it may exit, so the
 * launch cover is what shows; the rest is as in StartupController.
 */
package unnamed;

import android.app.Activity;

public final class StartupControllerApi31 extends StartupController {
    public StartupControllerApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void start() {
        super.start();
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
    }
}
