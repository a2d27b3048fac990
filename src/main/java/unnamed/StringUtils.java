/*
 * String helpers.
 */
package unnamed;

public final class StringUtils {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as the four letters null; with no parts the result is empty.
            builder.append(part);
        }
        return builder.toString();
    }
}
