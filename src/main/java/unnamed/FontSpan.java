/*
 * Applies one fixed set of font settings to text through FontRenderer.apply. The same call runs
 * for drawing and for measuring, so measured widths match the drawn glyphs. All settings are set
 * in the constructor and never change.
 */
package unnamed;

import android.content.res.AssetManager;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan implements SpacingProvider {
    public static final int DEFAULT_KIND;
    public final int fontWeight;
    public final int fontStyle;
    public final String fontFamily;
    public final String fontVariant;
    public final String fontPath;
    public final AssetManager assets;
    public final int fontFlags;

    static {
        DEFAULT_KIND = 0;
    }

    /**
     * All seven values are stored as given and passed to FontRenderer in the same order on every
     * call.
     */
    public FontSpan(int fontWeight, int fontStyle, String fontFamily, String fontVariant, String fontPath, AssetManager assets, int fontFlags) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.fontVariant = fontVariant;
        this.fontPath = fontPath;
        this.assets = assets;
        this.fontFlags = fontFlags;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        // Runs when the text is drawn.
        FontRenderer.apply(textPaint, this.fontWeight, this.fontStyle, this.fontFamily, this.fontVariant, this.fontPath, this.assets, this.fontFlags);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();
        // Runs during layout measurement, so metric changes such as typeface and size take effect
        // before drawing.
        FontRenderer.apply(textPaint, this.fontWeight, this.fontStyle, this.fontFamily, this.fontVariant, this.fontPath, this.assets, this.fontFlags);
    }
}
