/*
 * The registered packages and the native modules they registered, by name.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleRegistry {
    public static final ConcurrentHashMap<String, Object> modules = new ConcurrentHashMap<>();

    public static List<ModulePackage> getPackages() {
        return Holders.packages;
    }
}
