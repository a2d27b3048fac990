/*
 * Animator type evaluator that blends two LatLng values component by component and returns one
 * shared, reused instance.
 */
package unnamed;

import android.animation.TypeEvaluator;

import org.maplibre.android.geometry.LatLng;

public final class ub2 implements TypeEvaluator {
    public final LatLng result = new LatLng();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        LatLng latLng = (LatLng) obj;
        LatLng latLng2 = (LatLng) obj2;
        double b = latLng.b();
        double b2 = latLng2.b() - latLng.b();
        double d = f;
        LatLng latLng3 = this.result;
        // Each component is start + (end − start) × fraction; fraction 0.25 from 10 to 30 gives
        // 15.
        latLng3.d((b2 * d) + b);
        double c = latLng.c();
        latLng3.e(((latLng2.c() - latLng.c()) * d) + c);
        return latLng3;
    }
}
