/*
 * Media data that does not follow its format.
 */
package unnamed;

import java.io.IOException;

public final class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }
}
