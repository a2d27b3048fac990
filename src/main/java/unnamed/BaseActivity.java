/*
 * Base of the main screen: back goes through invokeDefaultOnBackPressed, which subclasses may
 * override and which ends in the platform's back handling.
 */
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
    @Override
    public void onResume() {
        super.onResume();
        // Native modules reach the resumed activity through the React context.
        AppRuntime runtime = AppRuntime.instance;
        if (runtime != null) {
            runtime.context.onHostResume(this);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    @SuppressWarnings("deprecation")
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
