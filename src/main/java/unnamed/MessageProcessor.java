/*
 * Queue of work handed to the main handler: process runs every task queued so far, in order.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageProcessor {
    public static final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public static void process() {
        Runnable task;
        while ((task = pending.poll()) != null) task.run();
    }
}
