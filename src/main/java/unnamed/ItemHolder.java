/*
 * A child view with the adapter position it shows and whether its item was removed.
 */
package unnamed;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int position;
    public boolean removed;

    public ItemHolder(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
        itemView.setLayoutParams(new ItemLayoutParams(this));
    }

    public final boolean isRemoved() {
        return this.removed;
    }

    public final int getPosition() {
        return this.position;
    }
}
