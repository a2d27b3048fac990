/*
 * Loads the application's native entry point once SoLoader is set up.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

public final class Bootstrap {
    public static void run() {
        SoLoader.loadLibrary("appmodules");
    }
}
