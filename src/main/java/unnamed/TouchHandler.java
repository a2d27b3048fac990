/*
 * Gesture handler that keeps where the last touch fell: relative to its view and on the screen.
 */
package unnamed;

import android.view.MotionEvent;

public class TouchHandler {
    public int tag;
    public int numberOfPointers;
    public float relativeX;
    public float relativeY;
    private float absoluteX;
    private float absoluteY;

    public void onTouch(MotionEvent event) {
        this.numberOfPointers = event.getPointerCount();
        this.relativeX = event.getX();
        this.relativeY = event.getY();
        this.absoluteX = event.getRawX();
        this.absoluteY = event.getRawY();
    }

    public float getAbsoluteX() {
        return this.absoluteX;
    }

    public float getAbsoluteY() {
        return this.absoluteY;
    }
}
