/*
 * SeekBar that hands tick-mark drawing to a TickMarkHelper. The helper reads its attributes in the
 * constructor, receives forwarded drawable-state changes and jump-to-state calls, and paints in
 * onDraw after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.belvalia.app.R;

public final class ThemedSeekBar extends SeekBar {
    public final TickMarkHelper drawHelper;

    public ThemedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeChecker.check(this, getContext());
        this.drawHelper = new TickMarkHelper(this);
        this.drawHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TickMarkHelper helper = this.drawHelper;
        View view = helper.view;
        Drawable drawable = helper.tickMark;
        // The view is invalidated only when the tick mark is stateful and setState reports that
        // its appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.drawHelper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing after super puts the tick marks on top of everything the SeekBar itself drew.
        this.drawHelper.drawTickMarks(canvas);
    }
}
