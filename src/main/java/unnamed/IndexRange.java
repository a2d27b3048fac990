/*
 * The ints from start up to end, end left out, iterated without boxing through nextInt.
 */
package unnamed;

import java.util.Iterator;

public class IndexRange implements Iterable<Integer> {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int size() {
        return Math.max(0, this.end - this.start);
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IndexRangeIterator(this.start, this.end);
    }
}
