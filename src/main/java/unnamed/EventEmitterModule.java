/*
 * Native module as the JavaScript side sees it: named functions, each a Function1 over the call's
 * argument array, and events sent to JavaScript through the React context.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class EventEmitterModule {
    public final ModuleServices services;
    public final Map<String, Function1<Object, Object>> functions = new LinkedHashMap<>();

    public EventEmitterModule(ReactApplicationContext context) {
        this.services = new ModuleServices(context);
    }

    public final ModuleServices services() {
        return this.services;
    }

    public final ModuleServices host() {
        return this.services;
    }

    /** Calls the function that JavaScript knows as name with the given arguments. */
    public final Object call(String name, Object... args) {
        Function1<Object, Object> function = this.functions.get(name);
        if (function == null) {
            throw new IllegalArgumentException("no function " + name);
        }
        return function.invoke(args);
    }

    public final void sendEvent(String name, Map<String, Object> body) {
        ReactApplicationContext context = this.services.contextHolder.getContext();
        if (context != null) {
            context.emitDeviceEvent(name, body);
        }
    }

    public final void emit(String name, Map<String, Object> body) {
        sendEvent(name, body);
    }
}
