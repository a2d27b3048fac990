/*
 * Log lines of the native-library loader.
 */
package unnamed;

import android.util.Log;

public final class SoLog {
    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }
}
