/*
 * How an image is scaled and placed inside a view's bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public abstract class BaseScaleStrategy {
    public abstract void applyTransform(Matrix outMatrix, Rect viewRect, int intrinsicWidth, int intrinsicHeight, float dx, float dy, float sx, float sy);
}
