/*
 * Reports when a scroll gesture has ended. onScrolled sets the flag on any nonzero offset, and the
 * next idle state (0) clears the flag and calls onScrollFinished once.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends ScrollListener {
   public final ScrollCallback callback;
   public boolean scrolling;

   public RecyclerScrollListener(ScrollCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onScrollStateChanged(int newState) {
      if (newState == 0 && this.scrolling) {
         this.scrolling = false;
         this.callback.onScrollFinished();
      }

   }

   @Override
   public final void onScrolled(RecyclerView view, int dx, int dy) {
      if (dx != 0 || dy != 0) {
         this.scrolling = true;
      }
   }
}
