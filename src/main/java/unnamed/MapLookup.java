/*
 * Map read that requires the key to be present.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapLookup {
    public static <K, V> V getValue(Map<K, V> map, K key) {
        V value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
