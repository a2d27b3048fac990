/*
 * String helpers.
 */
package unnamed;

public final class TextUtils {
    /** Text cut to at most max characters. */
    public static String readLimited(int max, String text) {
        return take(max, text);
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    /** Index of c in text from start on, or -1; the last argument is the caller's default mask. */
    public static int indexOf(CharSequence text, char c, int start, int defaults) {
        return text.toString().indexOf(c, start);
    }
}
