/*
 * Error for an iterator that holds an entry where none was expected.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorErrors {
    public static IllegalStateException unexpected(Iterator<?> iterator) {
        return new IllegalStateException("unexpected entry: " + iterator.next());
    }
}
