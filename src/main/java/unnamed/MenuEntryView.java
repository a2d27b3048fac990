/*
 * Row of a menu list, showing its entry's title.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MenuEntryView extends TextView {
    public MenuEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bind(MenuEntry entry) {
        setText(entry.title);
    }
}
