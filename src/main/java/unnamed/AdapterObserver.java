/*
 * Data-set observer whose kind chooses the owner it updates. Kind 0 mirrors changes into an
 * ObservedAdapter's dataValid flag and re-notifies that adapter's own observers. Any other kind
 * keeps a DropDownPopup in step with its data.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterObserver extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public AdapterObserver(int i, Object obj) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ObservedAdapter adapter = (ObservedAdapter) obj;
                // The flag is set before notifying, so observers called from notifyDataSetChanged
                // already see true.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                DropDownPopup dropDown = (DropDownPopup) obj;
                // Only an open popup is re-shown, so data changes made while it is hidden never
                // open it.
                if (dropDown.popup.isShowing()) {
                    dropDown.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ObservedAdapter adapter = (ObservedAdapter) obj;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            // Invalidation always calls dismiss, with no check on whether the popup is showing.
            default:
                ((DropDownPopup) obj).dismiss();
                return;
        }
    }
}
