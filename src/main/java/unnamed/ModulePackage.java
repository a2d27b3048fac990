/*
 * A package of native modules; register adds its modules to ModuleRegistry.
 */
package unnamed;

public abstract class ModulePackage {
    public abstract void register();
}
