/*
 * HTTP/2 settings by id (0 to 9); mask has bit id set for each id that holds a value.
 */
package unnamed;

public final class H2Settings {
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;
    public int mask;
    public final int[] values = new int[10];

    public H2Settings set(int id, int value) {
        this.mask |= 1 << id;
        this.values[id] = value;
        return this;
    }

    /** The initial flow-control window of a stream, 65535 unless set. */
    public int initialWindowSize() {
        return (this.mask & (1 << INITIAL_WINDOW_SIZE)) != 0 ? this.values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
