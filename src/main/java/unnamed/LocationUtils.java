/*
 * Decides whether a new fix should replace the best one so far.
 */
package unnamed;

import android.location.Location;

public final class LocationUtils {
    /**
     * A fix wins when there is none yet, when it is more than two minutes newer, or when it is not
     * older and at least as accurate.
     */
    public static boolean isBetterLocation(Location location, Location best) {
        if (best == null) {
            return true;
        }
        long newer = location.getElapsedRealtimeNanos() - best.getElapsedRealtimeNanos();
        if (newer > 120_000_000_000L) {
            return true;
        }
        if (newer < -120_000_000_000L) {
            return false;
        }
        return newer >= 0 && location.getAccuracy() <= best.getAccuracy();
    }
}
