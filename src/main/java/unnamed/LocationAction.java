/*
 * Task on a LocationTracker's thread: kind 1 opens its UDP socket, kind 0 closes it.
 */
package unnamed;

public final class LocationAction implements Runnable {
    public final LocationTracker tracker;
    public final int kind;

    public LocationAction(LocationTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.tracker.open();
        } else {
            this.tracker.close();
        }
    }
}
