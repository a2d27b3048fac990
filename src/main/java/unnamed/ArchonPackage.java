/*
 * The app's own native modules, registered into ModuleRegistry under the names JavaScript uses.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ArchonPackage extends ModulePackage {
    @Override
    public void register() {
        ReactApplicationContext context = AppRuntime.instance.context;
        ModuleRegistry.modules.put("ArchonLink", new ArchonLinkModule(context));
        ModuleRegistry.modules.put("ArchonRuntime", new RuntimeModule(context));
        ModuleRegistry.modules.put("ArchonSensor", new SensorModule(context));
    }
}
