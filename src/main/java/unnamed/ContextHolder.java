/*
 * Weak hold on the React context of a native module, so a module does not keep the context alive.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.ref.WeakReference;

public final class ContextHolder extends WeakReference<ReactApplicationContext> {
    public ContextHolder(ReactApplicationContext context) {
        super(context);
    }

    public final ReactApplicationContext getContext() {
        return get();
    }
}
