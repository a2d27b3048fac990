/*
 * Presents a menu model's visible items as a list, leaving out the one entry that is the model's
 * expandedItem. syncHiddenIndex finds that entry's position; getCount subtracts one for it, and
 * getItem shifts positions at or past it up by one. notifyDataSetChanged resyncs the index before
 * notifying observers, so changes to the menu must be followed by that call to keep count and
 * positions right.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalia.app.R;

import java.util.ArrayList;

public final class MenuItemAdapter
extends BaseAdapter {
    public final MenuListHost menu;
    /**
     * -1 means no entry is hidden.
     */
    public int hiddenIndex = -1;

    public MenuItemAdapter(MenuListHost menu) {
        this.menu = menu;
        this.syncHiddenIndex();
    }

    public final void syncHiddenIndex() {
        MenuModel menuBuilder = this.menu.menuModel;
        MenuEntry expandedItem = menuBuilder.expandedItem;
        if (expandedItem != null) {
            menuBuilder.refreshVisibleItems();
            ArrayList<MenuEntry> items = menuBuilder.visibleItems;
            int size = items.size();
            for (int i = 0; i < size; ++i) {
                // Matches by identity, not equals.
                if (items.get(i) == expandedItem) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        // Reached when nothing is expanded or the expanded entry is not among the visible items.
        this.hiddenIndex = -1;
    }

    public final int getCount() {
        MenuModel menuBuilder = this.menu.menuModel;
        menuBuilder.refreshVisibleItems();
        int itemCount = menuBuilder.visibleItems.size();
        MenuListHost parentMenu = this.menu;
        int count = itemCount;
        parentMenu.getClass();
        return this.hiddenIndex >= 0 ? count - 1 : count;
    }

    public final MenuEntry getItem(int position) {
        MenuListHost parentMenu = this.menu;
        MenuModel menuBuilder = parentMenu.menuModel;
        menuBuilder.refreshVisibleItems();
        ArrayList<MenuEntry> visibleItems = menuBuilder.visibleItems;
        parentMenu.getClass();
        // Example: visible A B C D with hiddenIndex 2 gives count 3; positions 0 and 1 map to A
        // and B, and position 2 maps to index 3, D.
        if (this.hiddenIndex >= 0 && position >= this.hiddenIndex) {
            ++position;
        }
        return (MenuEntry)visibleItems.get(position);
    }

    public final long getItemId(int position) {
        return (long)position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused; a new one is inflated without being attached to the
            // parent.
            convertView = this.menu.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        // The cast assumes the layout's root view is a MenuEntryView.
        MenuEntryView itemView = (MenuEntryView)convertView;
        itemView.bind(this.getItem(position));
        return convertView;
    }

    public final void notifyDataSetChanged() {
        this.syncHiddenIndex();
        super.notifyDataSetChanged();
    }
}
