/*
 * Holds two transition helpers built once when the class loads, plus a utility that sets one
 * visibility on every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {
    public static final PlatformTransitionHelper emptyDelegate;
    public static final TransitionHelper reflectiveDelegate;

    static {
        emptyDelegate = new PlatformTransitionHelper();
        TransitionHelper helper = null;
        try {
            // Built through its no-argument constructor by reflection; only Exception is caught,
            // so an Error here would fail class initialization.
            helper = (TransitionHelper)SupportTransitionHelper.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception exception) {}
        // stays null when the helper cannot be created
        reflectiveDelegate = helper;
    }

    /**
     * The list must hold only Views; any other element throws ClassCastException after earlier
     * views have already changed.
     */
    public static final void setAllVisibility(int visibility, ArrayList views) {
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = (View)iterator.next();
            view.setVisibility(visibility);
        }
    }
}
