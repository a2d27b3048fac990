/*
 * Value computed by its initializer on the first getValue and kept from then on; safe to read from
 * several threads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> {
    private Function0<? extends T> initializer;
    private volatile boolean done;
    private T value;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    public final T getValue() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = initializer.invoke();
                    initializer = null;
                    done = true;
                }
            }
        }
        return value;
    }
}
