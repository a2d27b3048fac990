/*
 * A layer that a Renderer creates for a type.
 */
package unnamed;

public interface RenderLayer {
}
