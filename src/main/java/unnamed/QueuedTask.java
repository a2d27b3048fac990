/*
 * Task for a TaskScheduler: runOnce returns the delay in nanoseconds before it runs again, or -1.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;

public abstract class QueuedTask extends Task {
    public QueuedTask(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
