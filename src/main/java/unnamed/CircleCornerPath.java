/*
 * Corner shape that adds a quarter-circle arc, and its shadow, from angle 180 to 270 with radius f
 * × f2.
 */
package unnamed;

public final class CircleCornerPath extends CornerShape {
    @Override // unnamed.CornerShape
    public final void buildPath(PathSpec path, float f, float f2) {
        float f3 = f2 * f;
        path.reset(f3, 180.0f, 90.0f);
        float f4 = 2.0f * f3;
        ArcSegment arc = new ArcSegment(0.0f, 0.0f, f4, f4);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        path.connectShadow(180.0f);
        path.shadowOperations.add(shadow);
        path.endShadowAngle = 270.0f;
        float f5 = (0.0f + f4) * 0.5f;
        float f6 = (f4 - 0.0f) / 2.0f;
        // The end point is the arc's 270° point: with f 10 and f2 0.5 the radius is 5 and the box
        // 10 wide, so the end lands at (5, 0).
        path.endX = (((float) Math.cos(Math.toRadians((double) 270.0f))) * f6) + f5;
        path.endY = (f6 * ((float) Math.sin(Math.toRadians((double) 270.0f)))) + f5;
    }
}
