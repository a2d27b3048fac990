/*
 * Startup of the main screen: start holds drawing until the first pass of the main loop after
 * onCreate, so the first frame already shows the launch cover; then it runs the initializer and the
 * callback, if set.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class StartupController {
    public final Activity activity;
    public Runnable initializer;
    public Runnable callback;

    public StartupController(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        DrawGate.holdDrawing = true;
        new Handler(Looper.getMainLooper()).post(this::finish);
    }

    private void finish() {
        if (initializer != null) initializer.run();
        DrawGate.holdDrawing = false;
        if (callback != null) callback.run();
    }
}
