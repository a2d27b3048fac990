/*
 * Reports a failed native call to the log; the call then returns without a result.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void fail(String message) {
        Log.e("Archon", message);
    }
}
