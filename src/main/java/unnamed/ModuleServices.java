/*
 * What a native module reaches of its host: the React context and the activity that is resumed.
 */
package unnamed;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ModuleServices {
    public final ContextHolder contextHolder;

    public ModuleServices(ReactApplicationContext context) {
        this.contextHolder = new ContextHolder(context);
    }

    public final Activity activity() {
        ReactApplicationContext context = this.contextHolder.getContext();
        return context == null ? null : context.getCurrentActivity();
    }
}
