/*
 * Checks that a themed widget was created with a context that has a theme.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ThemeChecker {
    public static void check(View view, Context context) {
        if (context.getTheme() == null) {
            throw new IllegalStateException(view.getClass().getSimpleName() + " needs a themed context");
        }
    }
}
