/*
 * Hands out the child view for an adapter position.
 */
package unnamed;

import android.view.View;

public interface ItemRecycler {
    View viewForPosition(int position);
}
