/*
 * List adapter whose data validity an AdapterObserver mirrors from the adapter it watches.
 */
package unnamed;

import android.widget.BaseAdapter;

public abstract class ObservedAdapter extends BaseAdapter {
    public boolean dataValid;
}
