/*
 * Logs through OkHttp's platform logger; level 4 is info, 5 a warning.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

public final class LogPlatform {
    public static void log(String message, int level, Throwable failure) {
        Platform.get().log(message, level, failure);
    }
}
