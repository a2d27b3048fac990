/*
 * String helpers of the dispatcher.
 */
package unnamed;

public final class StringHelpers {
    public static boolean isBlank(String text) {
        // True when trim leaves nothing: for empty text and for text made only of characters up to
        // U+0020.
        return text.trim().isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String take(int n, String text) {
        return TextUtils.take(n, text);
    }
}
