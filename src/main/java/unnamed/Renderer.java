/*
 * Renderer that reports whether it is enabled and creates a RenderLayer for a TypeRef.
 */
package unnamed;

public interface Renderer {
    boolean isEnabled();

    RenderLayer createLayer(TypeRef type);
}
