/*
 * A pool that keeps at most capacity items for reuse.
 */
package unnamed;

public final class ReusePool {
    public final int capacity;

    public ReusePool(int capacity) {
        this.capacity = capacity;
    }
}
