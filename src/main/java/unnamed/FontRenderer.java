/*
 * Sets a paint's typeface from a font file in the assets or a family name, with weight (0 keeps the
 * style's weight) and style (Typeface.BOLD, ITALIC, ...), font feature settings from the variant and
 * extra paint flags.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

public final class FontRenderer {
    public static void apply(TextPaint paint, int weight, int style, String family, String variant, String path,
                             AssetManager assets, int flags) {
        Typeface typeface = path != null && assets != null
                ? Typeface.createFromAsset(assets, path)
                : Typeface.create(family, style);
        if (weight > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            typeface = Typeface.create(typeface, weight, (style & Typeface.ITALIC) != 0);
        }
        paint.setTypeface(typeface);
        if (variant != null) paint.setFontFeatureSettings(variant);
        paint.setFlags(paint.getFlags() | flags);
    }
}
