/*
 * Event maps for GPS fixes, built as MapFactory builds them.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapHelpers {
    public static Map<String, Object> mapOfPairs(Pair<String, ?>[] pairs) {
        return MapFactory.fromPairs(pairs);
    }
}
