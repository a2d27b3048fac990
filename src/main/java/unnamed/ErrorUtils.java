/*
 * Rethrows a checked failure unchecked.
 */
package unnamed;

import java.io.IOException;

public final class ErrorUtils {
    public static void propagate(IOException e) {
        throw new RuntimeException(e);
    }
}
