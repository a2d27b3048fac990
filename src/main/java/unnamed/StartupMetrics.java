/*
 * Startup timing: startMs is the main screen's start, and markerListener logs each React Native
 * marker with the time since then while enabled.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.facebook.react.bridge.ReactMarker;

public final class StartupMetrics {
    public static volatile boolean enabled = true;
    public static volatile long startMs;
    public static final ReactMarker.MarkerListener markerListener = (name, tag, instanceKey) -> {
        if (enabled) Log.i("HalcyonPerf", name + " at " + (SystemClock.elapsedRealtime() - startMs) + " ms");
    };
}
