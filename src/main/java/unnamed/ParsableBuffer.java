/*
 * Byte array whose first limit bytes hold data; it grows on demand.
 */
package unnamed;

import java.util.Arrays;

public final class ParsableBuffer {
    public byte[] data;
    public int limit;

    public ParsableBuffer(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    public void reset(int limit) {
        this.limit = limit;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > this.data.length) {
            this.data = Arrays.copyOf(this.data, capacity);
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
