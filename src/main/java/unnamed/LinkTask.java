/*
 * Task on the link module's GPS thread: kind 1 starts device location updates, kind 0 stops them.
 */
package unnamed;

public final class LinkTask implements Runnable {
    public final ArchonLinkModule module;
    public final int kind;

    public LinkTask(ArchonLinkModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.module.startLocationUpdates();
        } else {
            this.module.stopLocationUpdates();
        }
    }
}
