/*
 * Extensions known while parsing; these messages declare none.
 */
package unnamed;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
