/*
 * Platform back callback that hands each back invocation to a BackAction; kind tells which helper
 * built it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class CallbackBridge implements OnBackInvokedCallback {
    public final int kind;
    public final BackAction action;

    public CallbackBridge(int kind, BackAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onBackInvoked() {
        this.action.onBack();
    }
}
