/*
 * Writes a log line made of its arguments.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class LogDispatcher {
    public static void log(Object[] args) {
        Log.d("Archon", Arrays.toString(args));
    }
}
