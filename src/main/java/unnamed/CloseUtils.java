/*
 * Closes a stream after a failure, keeping the close error as suppressed by the failure.
 */
package unnamed;

import java.io.Closeable;

public final class CloseUtils {
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
