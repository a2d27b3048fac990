/*
 * Whether a callable is declared in the language's built-ins.
 */
package unnamed;

public final class BuiltInsChecks {
    public static boolean isBuiltIn(CallableDescriptor descriptor) {
        return descriptor.builtIn;
    }
}
