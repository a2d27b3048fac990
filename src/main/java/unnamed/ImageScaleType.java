/*
 * Six scale strategies chosen by type, each filling outMatrix so an image of the intrinsic size is
 * placed inside viewRect using the factors sx and sy. Types 0 to 4 use one factor on both axes and
 * keep the aspect ratio, while any other type scales each axis on its own. Offsets are snapped to
 * whole pixels, by Math.round for type 0 and by adding 0.5 then truncating for the rest.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageScaleType
extends BaseScaleStrategy {
    public final int type;
    public static final ImageScaleType START_INSIDE;
    public static final ImageScaleType CENTER;
    public static final ImageScaleType CENTER_CROP;
    public static final ImageScaleType CENTER_INSIDE;
    public static final ImageScaleType FIT_CENTER;
    public static final ImageScaleType FIT_XY;

    public ImageScaleType(int n) {
        this.type = n;
    }

    static {
        START_INSIDE = new ImageScaleType(0);
        CENTER = new ImageScaleType(1);
        CENTER_CROP = new ImageScaleType(2);
        CENTER_INSIDE = new ImageScaleType(3);
        FIT_CENTER = new ImageScaleType(4);
        FIT_XY = new ImageScaleType(5);
    }

    @Override
    public void applyTransform(Matrix outMatrix, Rect viewRect, int intrinsicWidth, int intrinsicHeight, float dx, float dy, float sx, float sy) {
        switch (this.type) {
            case 0: {
                // The smaller factor, capped at 1 so the image is never enlarged, with the image
                // pinned to the top-left corner.
                float scale = Math.min(sx, sy);
                scale = scale > 1.0f ? 1.0f : scale;
                float l1 = (float)viewRect.left;
                float t1 = (float)viewRect.top;
                outMatrix.setScale(scale, scale);
                outMatrix.postTranslate((float)Math.round(l1), (float)Math.round(t1));
                return;
            }
            case 1: {
                // Example: a view 100 wide at left 10 with an image 60 wide gives (100 - 60) * 0.5
                // + 10 = 30; no scaling is applied.
                float x = (viewRect.width() - intrinsicWidth) * 0.5f + (float)viewRect.left;
                outMatrix.setTranslate((float)((int)(x + 0.5f)), (float)((int)((viewRect.height() - intrinsicHeight) * 0.5f + (float)viewRect.top + 0.5f)));
                return;
            }
            case 2: {
                float x;
                float y;
                // Crop uses the larger factor and centres only along the axis that overflows.
                // Example: sx 2, sy 3, view width 100, image width 40 gives x = (100 - 120) * 0.5
                // + left = left - 10.
                if (sy > sx) {
                    x = (viewRect.width() - intrinsicWidth * sy) * 0.5f + (float)viewRect.left;
                    y = (float)viewRect.top;
                    sx = sy;
                } else {
                    x = (float)viewRect.left;
                    y = (viewRect.height() - intrinsicHeight * sx) * 0.5f + (float)viewRect.top;
                }
                outMatrix.setScale(sx, sx);
                // Adding 0.5 before truncating rounds halves up for positive offsets, but
                // truncation moves toward zero, so -9.5 becomes -9.
                outMatrix.postTranslate((float)((int)(x + 0.5f)), (float)((int)(y + 0.5f)));
                return;
            }
            case 3: {
                // Like case 4, but the factor is capped at 1 so a small image is centred at its
                // own size.
                float scale = Math.min(Math.min(sx, sy), 1.0f);
                float l = (viewRect.width() - intrinsicWidth * scale) * 0.5f + (float)viewRect.left;
                float t = (viewRect.height() - intrinsicHeight * scale) * 0.5f + (float)viewRect.top;
                outMatrix.setScale(scale, scale);
                outMatrix.postTranslate((float)((int)(l + 0.5f)), (float)((int)(t + 0.5f)));
                return;
            }
            case 4: {
                // Example: sx 2, sy 1.5 gives scale 1.5; an image 40 by 40 in a 100 by 60 view at
                // origin lands at (20, 0).
                float scale = Math.min(sx, sy);
                float l = (viewRect.width() - intrinsicWidth * scale) * 0.5f + (float)viewRect.left;
                float t = (viewRect.height() - intrinsicHeight * scale) * 0.5f + (float)viewRect.top;
                outMatrix.setScale(scale, scale);
                outMatrix.postTranslate((float)((int)(l + 0.5f)), (float)((int)(t + 0.5f)));
                return;
            }
            default: {
                // Types 5 and above stretch each axis by its own factor from the top-left corner.
                float l = (float)viewRect.left;
                float t = (float)viewRect.top;
                outMatrix.setScale(sx, sy);
                outMatrix.postTranslate((float)((int)(l + 0.5f)), (float)((int)(t + 0.5f)));
                return;
            }
        }
    }

    public String toString() {
        switch (this.type) {
            // Only type 0 has its own name; the others fall back to the superclass string.
            case 0: {
                return "start_inside";
            }
        }
        return super.toString();
    }
}
