/*
 * Capacity to start a list with when it is filled from an iterable.
 */
package unnamed;

import java.util.Collection;

public final class SizeHints {
    public static int sizeHint(Iterable<?> items) {
        if (items instanceof IndexRange) {
            return ((IndexRange) items).size();
        }
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
