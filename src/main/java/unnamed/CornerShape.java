/*
 * Draws one corner of a shape into a PathSpec, for a corner size and an interpolation fraction.
 */
package unnamed;

public abstract class CornerShape {
    public abstract void buildPath(PathSpec path, float size, float interpolation);
}
