/*
 * Startup steps handed to the startup controller, by kind: 24 (the initializer) lets frames draw,
 * 25 (the callback) logs the time startup took. fail reports a broken precondition.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class Preconditions implements Runnable {
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24:
                DrawGate.holdDrawing = false;
                break;
            case 25:
                Log.i("HalcyonPerf", "startup done at " + (SystemClock.elapsedRealtime() - StartupMetrics.startMs) + " ms");
                break;
            default:
                break;
        }
    }
}
