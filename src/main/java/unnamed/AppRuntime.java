/*
 * The running app's React runtime: the context its native modules share. It exists from the
 * application's start on.
 */
package unnamed;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

public final class AppRuntime {
    public static volatile AppRuntime instance;
    public final ReactApplicationContext context;

    public AppRuntime(Application application) {
        this.context = new ReactApplicationContext(application);
    }
}
