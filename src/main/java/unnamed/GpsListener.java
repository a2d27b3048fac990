/*
 * Receives Android location callbacks in one of two modes fixed by the constructor through state.
 * In mode 0 it serves a LocationModule: provider enable and disable keep the module's provider
 * tracking in step, and each fix is throttled against the module's last speed, altitude, bearing
 * and update time before being sent as an "onGpsFix" event map. In mode 1 it keeps the best
 * location seen so far in locationRef and hands a receiver a LocationBatch with that location on
 * every fix. The types held in owner and locationRef depend on the mode, so every cast relies on
 * state being set to match.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Pair;

public final class GpsListener implements LocationListener {
    // 0: reports GPS fixes to a LocationModule; 1: forwards the best known location to a receiver
    public final int state;
    public final Object owner;
    /**
     * Holds the LocationManager in mode 0 and the best Location so far in mode 1, where it starts
     * null because the mode 1 constructor leaves it unset.
     */
    public Object locationRef;

    /**
     * Mode 0 constructor, tying the listener to a module and the manager used to request updates.
     */
    public GpsListener(LocationModule module, LocationManager locationManager) {
        this.state = 0;
        this.owner = module;
        this.locationRef = locationManager;
    }

    @Override
    public void onProviderEnabled(String provider) {
        switch (this.state) {
            case 0: {
                ((LocationModule) this.owner).requestProviderUpdates((LocationManager) this.locationRef, provider);
                return;
            }
        }
        // Only mode 1 reaches here, and it only logs an empty argument array.
        Object[] logArgs = new Object[]{};
        Logging.DEFAULT.getClass();
        LogDispatcher.log(logArgs);
    }

    @Override
    public void onProviderDisabled(String provider) {
        switch (this.state) {
            case 0: {
                ((LocationModule) this.owner).activeProviders.remove(provider);
                return;
            }
        }
        Object[] logArgs = new Object[]{};
        Logging.DEFAULT.getClass();
        LogDispatcher.log(logArgs);
    }

    private void handleStatus(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(Location location) {
        switch (this.state) {
            case 0: {
                LocationModule module = (LocationModule) this.owner;
                // While the module is disabled the fix is dropped entirely, and even
                // lastFixTimeNanos is left untouched.
                if (module.enabled) {
                    // Use the fix's own timestamp unless it is missing or implausibly far from now
                    long currentNanos = SystemClock.elapsedRealtimeNanos();
                    long fixTimeNanos = location.getElapsedRealtimeNanos();
                    double ageMs = (double)(currentNanos - fixTimeNanos) / 1000000.0;
                    // Example: a fix 2,000,000,000 ns older than now gives ageMs 2000 and keeps
                    // its own time, while one 12 s old (12000 ms) or 300 ms ahead (-300 ms) falls
                    // back to now.
                    long effectiveFixTimeNanos = fixTimeNanos <= 0 || ageMs < -250.0 || ageMs > 10000.0 ? currentNanos : fixTimeNanos;
                    module.lastFixTimeNanos = effectiveFixTimeNanos;
                    // NaN marks a missing value; since NaN fails every comparison, the checks
                    // below use Math.abs(x) <= Double.MAX_VALUE to mean present and finite.
                    double speed = location.hasSpeed() ? (double)location.getSpeed() : Double.NaN;
                    double altitude = location.hasAltitude() ? location.getAltitude() : Double.NaN;
                    double heading = location.hasBearing() ? (double)location.getBearing() : Double.NaN;
                    long now = SystemClock.elapsedRealtime();
                    boolean headingChanged = false;
                    // Heading is compared only when a previous bearing exists and the new one is
                    // finite.
                    if (!Double.isNaN(module.lastBearing) && Math.abs(heading) <= Double.MAX_VALUE) {
                        double delta = heading - module.lastBearing;
                        // wrap the difference into [-180, 180]
                        while (delta > 180.0) {
                            delta -= 360.0;
                        }
                        while (delta < -180.0) {
                            delta += 360.0;
                        }
                        // Example: last bearing 359, new 1 gives delta -358, wrapped to +2, so the
                        // heading counts as changed because 2 >= 0.5.
                        headingChanged = Math.abs(delta) >= 0.5;
                    }
                    // Emit only on a noticeable change of speed, altitude or heading, or at least once per second
                    if (!(Double.isNaN(module.lastSpeed)
                            || Math.abs(speed) <= Double.MAX_VALUE && !Double.isNaN(module.lastSpeed) && Math.abs(speed - module.lastSpeed) >= 0.514
                            || Math.abs(altitude) <= Double.MAX_VALUE && !Double.isNaN(module.lastAltitude) && Math.abs(altitude - module.lastAltitude) >= 3.048
                            || headingChanged
                            || now - module.lastUpdateTime >= 1000L)) return;
                    // Baselines move only when a fix is emitted, so small drifts add up against
                    // the last emitted values until one crosses its threshold; a NaN lastSpeed, as
                    // on the first fix, always passes the check above.
                    module.lastSpeed = speed;
                    module.lastAltitude = altitude;
                    module.lastBearing = heading;
                    module.lastUpdateTime = now;
                    long currentNanos2 = SystemClock.elapsedRealtimeNanos();
                    long fixTimeNanos2 = location.getElapsedRealtimeNanos();
                    double ageMs2 = (double)(currentNanos2 - fixTimeNanos2) / 1000000.0;
                    // The event's elapsedRealtimeNs is resolved with the same age window and sent
                    // as a double.
                    long resolvedElapsedNs = fixTimeNanos2 <= 0 || ageMs2 < -250.0 || ageMs2 > 10000.0 ? currentNanos2 : fixTimeNanos2;
                    try {
                        EventEmitterModule emitter = module;
                        // Optional fields the fix lacks are sent as null rather than left out of
                        // the map.
                        emitter.sendEvent("onGpsFix", MapHelpers.mapOfPairs(new Pair[]{new Pair("latitude", location.getLatitude()), new Pair("longitude", location.getLongitude()), new Pair("altitude", location.hasAltitude() ? Double.valueOf(location.getAltitude()) : null), new Pair("speed", location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null), new Pair("bearing", location.hasBearing() ? Float.valueOf(location.getBearing()) : null), new Pair("accuracy", location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null), new Pair("time", location.getTime()), new Pair("elapsedRealtimeNs", (double) resolvedElapsedNs)}));
                    }
                    catch (Throwable error) {
                        // Any failure while sending turns the module off and stops updates, so
                        // later fixes stop at the enabled check above.
                        module.enabled = false;
                        module.stopLocationUpdates();
                    }
                }
                return;
            }
        }
        // Mode 1 replaces the stored location only when isBetterLocation prefers the new fix over
        // the current best.
        if (LocationUtils.isBetterLocation(location, (Location) this.locationRef)) {
            this.locationRef = location;
        }
        LocationBatchReceiver receiver = (LocationBatchReceiver) this.owner;
        // With no receiver nothing is delivered, but the best location has already been updated.
        if (receiver == null) return;
        Location lastLocation = (Location) this.locationRef;
        ArrayList<Location> locations = new ArrayList<Location>();
        // The batch is empty only when no location is held.
        if (lastLocation != null) {
            locations.add(lastLocation);
        }
        LocationBatch batch = new LocationBatch(locations);
        receiver.deliver(batch);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        switch (this.state) {
            case 0: {
                // Status changes are ignored in mode 0.
                return;
            }
        }
        Object[] logArgs = new Object[]{};
        Logging.DEFAULT.getClass();
        LogDispatcher.log(logArgs);
    }

    /**
     * Mode 1 constructor; locationRef stays null until a fix is accepted.
     */
    public GpsListener(LocationBatchReceiver receiver) {
        this.state = 1;
        this.owner = receiver;
    }
}
