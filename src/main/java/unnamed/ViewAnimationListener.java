/*
 * Animator listener that turns an animation's start and end into onStart and onEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class ViewAnimationListener extends AnimatorListenerAdapter {
    public final int code;

    public ViewAnimationListener(int code) {
        this.code = code;
    }

    public abstract void onStart();

    public abstract void onEnd();

    @Override
    public void onAnimationStart(Animator animation) {
        onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd();
    }
}
