/*
 * The locations handed over by one location callback.
 */
package unnamed;

import android.location.Location;

import java.util.List;

public final class LocationBatch {
    public final List<Location> locations;

    public LocationBatch(List<Location> locations) {
        this.locations = locations;
    }
}
