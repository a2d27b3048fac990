/*
 * Number helpers.
 */
package unnamed;

public final class MathUtils {
    /** The ints from start up to end, end left out. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end);
    }

    public static IndexRange intRange(int start, int end) {
        return until(start, end);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** A pixel position in the density-independent pixels that JavaScript events carry. */
    public static double toEventValue(float px) {
        return px / android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
