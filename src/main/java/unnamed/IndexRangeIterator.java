/*
 * Walks an IndexRange; hasMore is true while an int is left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Each int in the range is handed out once, in rising order, as a primitive by nextInt or boxed by
 * next.
 */
public final class IndexRangeIterator implements Iterator<Integer> {
    public final int end;
    public int next;
    public boolean hasMore;

    public IndexRangeIterator(int start, int end) {
        this.end = end;
        this.next = start;
        // With start 5 and end 3 the range is empty, so hasMore is false before the first call.
        this.hasMore = start < end;
    }

    public final int nextInt() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        int value = this.next++;
        // With start 0 and end 2, the calls return 0 and then 1, and hasMore is false after 1.
        this.hasMore = this.next < this.end;
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
