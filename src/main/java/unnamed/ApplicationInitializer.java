/*
 * Initializer behind MainApplication.initializer: it collects the native-module packages that the
 * application hands to its host.
 */
package unnamed;

import android.app.Application;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ApplicationInitializer implements Function0<Object> {
    public final int kind;
    public final Application application;

    public ApplicationInitializer(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        List<ModulePackage> packages = ModuleRegistry.getPackages();
        return packages;
    }
}
