/*
 * Animator type evaluator that blends two LatLng values component by component and returns one
 * shared, reused instance.
 */
package unnamed;

import android.animation.TypeEvaluator;

import org.maplibre.android.geometry.LatLng;

public final class LatLngEvaluator implements TypeEvaluator {
    public final LatLng result = new LatLng();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        LatLng start = (LatLng) startValue;
        LatLng end = (LatLng) endValue;
        // Each component is start + (end − start) × fraction; fraction 0.25 from 10 to 30 gives
        // 15.
        this.result.setLatitude(
                ((end.getLatitude() - start.getLatitude()) * fraction) + start.getLatitude());
        this.result.setLongitude(
                ((end.getLongitude() - start.getLongitude()) * fraction) + start.getLongitude());
        return this.result;
    }
}
