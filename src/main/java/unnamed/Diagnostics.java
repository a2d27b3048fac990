/*
 * Log level of the startup diagnostics: 0 logs nothing, 1 logs the startup steps.
 */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static volatile int level;

    public static void setLevel(int value) {
        level = value;
        if (value > 0) Log.i("HalcyonPerf", "diagnostics level " + value);
    }
}
