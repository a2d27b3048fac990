/*
 * Span that sets a fixed letter spacing on the paint for both drawing and measuring, so measured
 * widths match drawn text; a NaN spacing leaves the paint's own value in place.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan implements SpacingProvider {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float ls = this.letterSpacing;
        if (!Float.isNaN(ls)) {
            tp.setLetterSpacing(ls);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float ls = this.letterSpacing;
        if (!Float.isNaN(ls)) {
            tp.setLetterSpacing(ls);
        }
    }
}
