/*
 * Language level that the checks run at.
 */
package unnamed;

public final class RuntimeDefaults {
    public static volatile int level = 1;
}
