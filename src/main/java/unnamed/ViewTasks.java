/*
 * Runs a task on the view's thread after the current frame.
 */
package unnamed;

import android.view.View;

public final class ViewTasks {
    public static void schedule(View view, Runnable task) {
        view.post(task);
    }
}
