/*
 * Reads a reader to its end.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class IoUtils {
    public static String readAll(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int n;
        // Loops until read returns -1 at the end of the stream, so an empty reader gives an empty
        // string.
        while ((n = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
