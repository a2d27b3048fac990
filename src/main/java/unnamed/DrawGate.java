/*
 * While holdDrawing is set, the main screen's pre-draw listener withholds frames.
 */
package unnamed;

public final class DrawGate {
    public static volatile boolean holdDrawing;
}
