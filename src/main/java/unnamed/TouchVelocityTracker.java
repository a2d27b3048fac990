/*
 * Collects motion events in a VelocityTracker obtained on first use and, when a gesture ends with
 * ACTION_UP (1) or ACTION_CANCEL (3), stores the final velocities and recycles the tracker so the
 * next event starts a new one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class TouchVelocityTracker {
    public VelocityTracker tracker;
    public float velocityX;
    public float velocityY;

    public final void addMovement(MotionEvent event) {
        VelocityTracker velocityTracker = this.tracker;
        if (velocityTracker == null) {
            this.tracker = velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
            // Masking with 0xFF strips the pointer index bits, leaving the bare action.
            switch (event.getAction() & 0xFF) {
                case 1: 
                case 3: {
                    // Units of 1 give velocity in pixels per millisecond.
                    velocityTracker.computeCurrentVelocity(1);
                    this.velocityX = velocityTracker.getXVelocity();
                    this.velocityY = velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    // The stored velocities remain until the next gesture ends.
                    this.tracker = null;
                }
            }
        }
    }
}
