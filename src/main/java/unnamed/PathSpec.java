/*
 * Path of one corner: its drawing operations, the shadow operations that follow them, the shadow
 * angles and the end point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathSpec {
    public final List<ArcSegment> operations = new ArrayList<>();
    public final List<ArcShadow> shadowOperations = new ArrayList<>();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;

    /** Starts a new path at (0, startY) with the shadow running from startShadowAngle. */
    public final void reset(float startY, float startShadowAngle, float shadowSweepAngle) {
        this.operations.clear();
        this.shadowOperations.clear();
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.currentShadowAngle = startShadowAngle;
        this.endShadowAngle = (startShadowAngle + shadowSweepAngle) % 360.0f;
    }

    /** Turns the shadow to angle before the next shadow operation. */
    public final void connectShadow(float angle) {
        this.currentShadowAngle = angle;
    }
}
