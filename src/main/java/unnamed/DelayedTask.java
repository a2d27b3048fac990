/*
 * Startup timers of the main screen. Kind 7 (posted at 120 s) is the launch cover's hard cap: it
 * releases the cover or shows the retry screen. Kind 11 (posted at 15 s) logs a milestone while the
 * cover is still up.
 */
package unnamed;

import com.belvalia.app.LaunchCover;

public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                LaunchCover.INSTANCE.release();
                break;
            case 11:
                if (LaunchCover.INSTANCE.isShowing()) LaunchCover.INSTANCE.onMilestone("cover still up");
                break;
            default:
                break;
        }
    }
}
