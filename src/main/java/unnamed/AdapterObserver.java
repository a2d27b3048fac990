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

    public AdapterObserver(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ObservedAdapter adapter = (ObservedAdapter) this.owner;
                // The flag is set before notifying, so observers called from notifyDataSetChanged
                // already see true.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                DropDownPopup dropDown = (DropDownPopup) this.owner;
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
        switch (this.kind) {
            case 0:
                ObservedAdapter adapter = (ObservedAdapter) this.owner;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            // Invalidation always calls dismiss, with no check on whether the popup is showing.
            default:
                ((DropDownPopup) this.owner).dismiss();
                return;
        }
    }
}
