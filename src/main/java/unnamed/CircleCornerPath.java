/*
 * Corner shape that adds a quarter-circle arc, and its shadow, from angle 180 to 270 with radius
 * size × interpolation.
 */
package unnamed;

public final class CircleCornerPath extends CornerShape {
    @Override // unnamed.CornerShape
    public final void buildPath(PathSpec path, float size, float interpolation) {
        float radius = interpolation * size;
        path.reset(radius, 180.0f, 90.0f);
        float diameter = 2.0f * radius;
        ArcSegment arc = new ArcSegment(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        path.connectShadow(180.0f);
        path.shadowOperations.add(shadow);
        path.endShadowAngle = 270.0f;
        float center = (0.0f + diameter) * 0.5f;
        float halfWidth = (diameter - 0.0f) / 2.0f;
        // The end point is the arc's 270° point: with size 10 and interpolation 0.5 the radius is 5
        // and the box 10 wide, so the end lands at (5, 0).
        path.endX = (((float) Math.cos(Math.toRadians(270.0))) * halfWidth) + center;
        path.endY = (halfWidth * ((float) Math.sin(Math.toRadians(270.0)))) + center;
    }
}
