/*
 * A menu's items, the visible ones among them and the item that is expanded as an action view.
 */
package unnamed;

import java.util.ArrayList;

public class MenuModel {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public final ArrayList<MenuEntry> visibleItems = new ArrayList<>();
    public MenuEntry expandedItem;

    public final void refreshVisibleItems() {
        this.visibleItems.clear();
        for (MenuEntry item : this.items) {
            if (item.visible) {
                this.visibleItems.add(item);
            }
        }
    }
}
