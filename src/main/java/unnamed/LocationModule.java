/*
 * Native module side of device GPS: while enabled, a mode 0 GpsListener on gpsHandler's thread
 * takes fixes from each enabled provider and sends the throttled ones as "onGpsFix" events.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class LocationModule extends EventEmitterModule {
    public final Handler gpsHandler;
    public final Set<String> activeProviders = new CopyOnWriteArraySet<>();
    public volatile boolean enabled;
    public volatile long lastFixTimeNanos;
    public double lastSpeed = Double.NaN;
    public double lastAltitude = Double.NaN;
    public double lastBearing = Double.NaN;
    public long lastUpdateTime;
    public GpsListener gpsListener;

    public LocationModule(ReactApplicationContext context) {
        super(context);
        // Each module starts its own looper thread, and requestProviderUpdates passes that
        // thread's looper, so fixes arrive there.
        HandlerThread thread = new HandlerThread("archon-gps");
        thread.start();
        this.gpsHandler = new Handler(thread.getLooper());
    }

    /** Starts updates from every enabled provider; runs on gpsHandler's thread. */
    public final void startLocationUpdates() {
        Context context = services().contextHolder.getContext();
        // Returns without a context, and also when already enabled, so a second start cannot
        // register a second listener.
        if (context == null || this.enabled) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.enabled = true;
        // The last speed, altitude and bearing go back to NaN before the new listener takes any
        // fix.
        this.lastSpeed = this.lastAltitude = this.lastBearing = Double.NaN;
        // Built before the provider loop, because each request registers this same listener.
        this.gpsListener = new GpsListener(this, manager);
        for (String provider : manager.getProviders(true)) {
            // Only providers enabled at this moment are requested, and the passive provider is
            // left out.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                requestProviderUpdates(manager, provider);
            }
        }
    }

    public final void requestProviderUpdates(LocationManager manager, String provider) {
        try {
            // A minimum time of 0 and a distance of 0 ask for every fix the provider makes.
            manager.requestLocationUpdates(provider, 0L, 0.0f, this.gpsListener, this.gpsHandler.getLooper());
            // A provider is recorded only after its request succeeds; one that is refused or
            // unknown is logged and skipped.
            this.activeProviders.add(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w("Archon", "no location updates from " + provider, e);
        }
    }

    public final void stopLocationUpdates() {
        // Cleared first so that a later startLocationUpdates can register again.
        this.enabled = false;
        GpsListener listener = this.gpsListener;
        // The listener is null when updates were never started or were already stopped.
        if (listener != null) {
            ((LocationManager) listener.locationRef).removeUpdates(listener);
        }
        this.gpsListener = null;
        this.activeProviders.clear();
    }
}
