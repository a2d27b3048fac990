/*
 * Reads a SeekBar's tick-mark drawable from its attributes and draws one tick per step of the bar.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.belvalia.app.R;

public final class TickMarkHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public TickMarkHelper(SeekBar view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The attribute array has one entry, so index 0 below is R.attr.tickMark.
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, new int[] {R.attr.tickMark}, defStyleAttr, 0);
        try {
            this.tickMark = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        if (this.tickMark != null) {
            // With the bar as callback, the drawable can ask it to redraw; setting its state keeps
            // a stateful tick in step with the bar from the start.
            this.tickMark.setCallback(this.view);
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.view.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int count = this.view.getMax();
        // No tick drawable, or a max of 0 or 1, draws nothing.
        if (this.tickMark == null || count <= 1) {
            return;
        }
        int w = this.tickMark.getIntrinsicWidth();
        int h = this.tickMark.getIntrinsicHeight();
        // A drawable without an intrinsic size reports -1, which gives a 2 by 2 box around the
        // origin.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        this.tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (this.view.getWidth() - this.view.getPaddingLeft() - this.view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(this.view.getPaddingLeft(), this.view.getHeight() / 2.0f);
        // The loop draws count + 1 ticks, one at each end: max 4 on a 240 px bar without padding
        // gives 5 ticks 60 px apart.
        for (int i = 0; i <= count; i++) {
            this.tickMark.draw(canvas);
            canvas.translate(spacing, 0.0f);
        }
        canvas.restoreToCount(saveCount);
    }
}
