/*
 * Shared SuspendingCallback that ignores both arguments and returns Unit right away, never
 * suspending.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpCallback implements SuspendingCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override // unnamed.SuspendingCallback
    public final Object invoke(Object obj, ResumeHandle resume) {
        return Unit.INSTANCE;
    }
}
