/*
 * Cursor state for placing child views: getNextView yields the view for position and moves
 * position on. When views is set, views come only from that list; otherwise they come from the
 * recycler, and position advances by step.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ChildScanState {
    public boolean valid;
    public int pendingCount;
    public int firstVisiblePosition;
    public int position;
    public int step;
    public int layoutDirection;
    public int scrollingOffset;
    public int extraSpace;
    public int noRecycleSpace;
    public int lastScrollDelta;
    public List views;
    public boolean infinite;

    public final View getNextView(ItemRecycler recycler) {
        if (this.views != null) {
            int size = this.views.size();
            for (int i = 0; i < size; i++) {
                View view = ((ItemHolder) this.views.get(i)).itemView;
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Removed holders are skipped; when nothing matches, the method returns null
                // without moving position.
                if (!params.holder.isRemoved() && this.position == params.holder.getPosition()) {
                    updatePosition(view);
                    return view;
                }
            }
            return null;
        }
        View recycled = recycler.viewForPosition(this.position);
        // After each recycler fetch, position moves by step.
        this.position += this.step;
        return recycled;
    }

    // moves position to the closest remaining view ahead in the step direction
    public final void updatePosition(View view) {
        int size = this.views.size();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View candidate = ((ItemHolder) this.views.get(index)).itemView;
            ItemLayoutParams params = (ItemLayoutParams) candidate.getLayoutParams();
            if (candidate != view && !params.holder.isRemoved()) {
                // Distance is measured along step: position 5, step 1 and other views at 4, 7 and
                // 9 give −1, 2 and 4, so 7 wins.
                int distance = (params.holder.getPosition() - this.position) * this.step;
                if (distance >= 0 && distance < closestDistance) {
                    closest = candidate;
                    // A view exactly at position cannot be beaten, so the search stops there.
                    if (distance == 0) {
                        break;
                    }
                    closestDistance = distance;
                }
            }
        }
        if (closest == null) {
            // −1 marks that no view remains ahead in the list.
            this.position = -1;
        } else {
            this.position = ((ItemLayoutParams) closest.getLayoutParams()).holder.getPosition();
        }
    }
}
