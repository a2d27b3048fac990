/*
 * Event maps for the link module, built as MapFactory builds them.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapBuilder {
    public static Map<String, Object> mapOf(Pair<String, ?> pair) {
        return MapFactory.fromPairs(pair);
    }
}
