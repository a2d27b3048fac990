/*
 * Stateless singleton over the platform back-invocation API: it builds a callback that forwards to
 * a BackAction and registers or unregisters such a callback with a dispatcher. Dispatcher and
 * callback are passed as Object, and each method casts them, so a wrong object fails with
 * ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(BackAction callback) {
        return (OnBackInvokedCallback)new CallbackBridge(2, callback);
    }

    public final void registerCallback(Object any, int priority, Object callback) {
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher)any;
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback)callback;
        // Priority goes straight to the dispatcher; unregistering needs the same callback object
        // that was registered.
        dispatcher.registerOnBackInvokedCallback(priority, onBackInvokedCallback);
    }

    public final void unregisterCallback(Object any, Object callback) {
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher)any;
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback)callback;
        dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
