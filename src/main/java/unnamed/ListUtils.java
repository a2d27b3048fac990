/*
 * List helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    /** The items as a fixed-size list, in order. */
    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }
}
