/*
 * Running view animators, by view.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewPropertyAnimator> viewMap = new WeakHashMap<>();
}
