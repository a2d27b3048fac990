/*
 * Cached listener list built from the registered packages.
 */
package unnamed;

public final class PackageSource {
    public static volatile Iterable<?> listeners;
}
