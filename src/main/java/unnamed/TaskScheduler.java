/*
 * Queue that runs its tasks one at a time, in order, on OkHttp's task runner.
 */
package unnamed;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class TaskScheduler {
    public final TaskQueue queue = TaskRunner.INSTANCE.newQueue();

    public void schedule(QueuedTask task, long delayNanos) {
        this.queue.schedule(task, delayNanos);
    }
}
