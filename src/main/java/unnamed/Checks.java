/*
 * Argument checks.
 */
package unnamed;

/**
 * A false condition throws IllegalArgumentException without a message.
 */
public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
