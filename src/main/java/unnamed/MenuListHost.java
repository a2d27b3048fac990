/*
 * Shows a menu model as a list, inflating its rows with inflater.
 */
package unnamed;

import android.view.LayoutInflater;

public class MenuListHost {
    public final MenuModel menuModel;
    public final LayoutInflater inflater;

    public MenuListHost(MenuModel menuModel, LayoutInflater inflater) {
        this.menuModel = menuModel;
        this.inflater = inflater;
    }
}
