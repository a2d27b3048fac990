/*
 * Holds the handler that failures of native-library loading are handed to.
 */
package unnamed;

public final class SoLoaderHook {
    public static volatile FailureHandler handler;
}
