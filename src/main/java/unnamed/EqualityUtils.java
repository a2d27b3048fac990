/*
 * Equality that takes null on either side.
 */
package unnamed;

import java.util.Objects;

public final class EqualityUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
