// Stand-in for react-native-svg's SvgView (not served by a reachable registry): a view that counts
// each time it draws in ARCHON_DRAWS; the SVG rendering itself is not rebuilt.
package com.horcrux.svg;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public class SvgView extends View {
    public static final AtomicLong ARCHON_DRAWS = new AtomicLong();

    public SvgView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ARCHON_DRAWS.incrementAndGet();
    }
}
