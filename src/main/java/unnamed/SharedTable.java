/*
 * The table that the app's parts share: the native modules registered by name.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedTable {
    public static final ConcurrentHashMap<String, Object> table = ModuleRegistry.modules;
}
