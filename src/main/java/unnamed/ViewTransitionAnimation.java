/*
 * Wraps an animation so the parent's view transition for the child stays open while it runs and is
 * ended once the animation is done. Each draw sets awaitingFrame, and when the wrapped animation
 * finishes, run is scheduled. run ends the transition when the animation is finished or when no
 * frame was drawn since its last post; otherwise it clears the flag and posts itself again, so the
 * transition also ends if drawing stops.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation
extends AnimationSet
implements Runnable {
    public final View child;
    public boolean detached;
    public boolean awaitingFrame;
    public boolean finished;
    public final ViewGroup parent;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // false makes the set keep each child animation's own interpolator.
        super(false);
        this.parent = viewGroup;
        this.child = view;
        this.awaitingFrame = true;
        this.addAnimation(animation);
        // This first post starts the polling that detects when frames stop arriving.
        this.parent.post((Runnable)this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.awaitingFrame = true;
        if (this.finished) {
            // After finishing it keeps reporting true until run has ended the transition, then
            // false.
            return !this.detached;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.finished = true;
            ViewTasks.schedule(this.parent, (Runnable)this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.awaitingFrame = true;
        if (this.finished) {
            return !this.detached;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.finished = true;
            ViewTasks.schedule(this.parent, (Runnable)this);
        }
        return true;
    }

    public void run() {
        // A post with no frame in between means the view is no longer being drawn, so the
        // transition is ended even if the animation never completed.
        if (this.finished || !this.awaitingFrame) {
            this.parent.endViewTransition(this.child);
            this.detached = true;
        } else {
            this.awaitingFrame = false;
            this.parent.post((Runnable)this);
        }
    }
}
