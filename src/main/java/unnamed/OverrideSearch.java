/*
 * Finds, depth first, the first of a callable and the members it overrides that matches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OverrideSearch {
    public static CallableDescriptor firstOverridden(CallableDescriptor descriptor, Function1<CallableDescriptor, Boolean> predicate) {
        if (predicate.invoke(descriptor)) {
            return descriptor;
        }
        for (CallableDescriptor overridden : descriptor.overridden) {
            CallableDescriptor found = firstOverridden(overridden, predicate);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
