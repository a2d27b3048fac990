/*
 * Native module "ArchonSensor": draws faces, keeps the heading override and samples the device's
 * rotation-vector sensor while JavaScript has sampling started. Each sample sets lastSensorNanos on
 * the elapsedRealtimeNanos clock and lastPayload to heading, pitch and roll in degrees, with the
 * heading taken from the override while one is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;

import kotlin.Pair;

public final class SensorModule extends EventEmitterModule implements SensorEventListener {
    public static final String[] FUNCTIONS = {"drawFace", "setHeadingOverride", "getRefreshRate", "startSampling",
            "stopSampling", "getAppVersion", "getSampleAgeMs", "getLatestPayload"};
    /**
     * Read on every sample, so a heading set here shows up in the next payload.
     */
    public final HeadingOverride headingOverride = new HeadingOverride();
    public boolean fusionFailed;
    public boolean staleLogged;
    /**
     * Volatile because the sensor callback writes these fields while other threads read them.
     */
    public volatile long lastSensorNanos;
    public volatile Object lastPayload;
    /**
     * Holds the display's rotation code, 0 to 3 for 0, 90, 180 and 270 degrees. It keeps its last
     * value when no activity or display is available.
     */
    public volatile int displayRotation;
    /**
     * Scratch arrays reused on every event: two 3x3 matrices and the azimuth, pitch and roll in
     * radians.
     */
    private final float[] rotation = new float[9];
    private final float[] remapped = new float[9];
    private final float[] orientation = new float[3];

    public SensorModule(ReactApplicationContext context) {
        super(context);
        // The index in FUNCTIONS becomes the ArchonFunction kind, so reordering the array changes
        // dispatch. For example, "startSampling" is kind 3.
        for (int kind = 0; kind < FUNCTIONS.length; kind++) {
            this.functions.put(FUNCTIONS[kind], new ArchonFunction(this, kind));
        }
    }

    /** Keeps the screen on while sampling. */
    public final void applyWindowFlag(boolean on) {
        Activity activity = host().activity();
        if (activity == null) {
            return;
        }
        // Window flags may only change on the UI thread, so the change is posted there.
        activity.runOnUiThread(() -> {
            if (on) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    public final void refreshDisplayRotation() {
        Activity activity = host().activity();
        if (activity == null) {
            return;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        if (display != null) {
            this.displayRotation = display.getRotation();
        }
    }

    public final void startSensors() {
        Context context = host().contextHolder.get();
        if (context == null) {
            return;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a rotation-vector sensor nothing is registered, so lastPayload and
        // lastSensorNanos keep their earlier values.
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            // Registers this module as the listener, so samples arrive at onSensorChanged at the
            // game rate.
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void stopSensors() {
        Context context = host().contextHolder.get();
        if (context != null) {
            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.rotation, event.values);
        // Screen axes follow the display rotation, so the heading is that of the screen's top.
        switch (this.displayRotation) {
            // Rotation 1 is 90 degrees; swapping and negating the axes makes the remapped frame
            // follow the rotated screen.
            case 1:
                SensorManager.remapCoordinateSystem(this.rotation, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.remapped);
                break;
            case 2:
                SensorManager.remapCoordinateSystem(this.rotation, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, this.remapped);
                break;
            case 3:
                SensorManager.remapCoordinateSystem(this.rotation, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, this.remapped);
                break;
            // Rotation 0, or any unknown code, uses the matrix unchanged.
            default:
                System.arraycopy(this.rotation, 0, this.remapped, 0, 9);
        }
        SensorManager.getOrientation(this.remapped, this.orientation);
        // The azimuth is in -180 to 180 degrees; adding 360 and taking the remainder gives 0 to
        // 360. For example, -90 becomes 270, and 45 stays 45.
        double heading = (Math.toDegrees(this.orientation[0]) + 360.0) % 360.0;
        // A null override means the sensor heading is used.
        Double override = this.headingOverride.headingDeg;
        // A new map is built for each event, so a reader never sees a map that is later changed.
        // Pitch and roll keep the signs and ranges that getOrientation gives.
        this.lastPayload = MapFactory.fromPairs(new Pair<>("heading", override != null ? override : heading),
                new Pair<>("pitch", Math.toDegrees(this.orientation[1])), new Pair<>("roll", Math.toDegrees(this.orientation[2])));
        // The time of arrival on the elapsedRealtimeNanos clock, not event.timestamp, is written
        // after the payload.
        this.lastSensorNanos = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
