/*
 * Writes a caught error to the log.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void report(Throwable t) {
        Log.e("Halcyon", "error: " + t, t);
    }
}
