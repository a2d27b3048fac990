/*
 * Layout params of a list child, pointing back at the holder of that child.
 */
package unnamed;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public final ItemHolder holder;

    public ItemLayoutParams(ItemHolder holder) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.holder = holder;
    }
}
