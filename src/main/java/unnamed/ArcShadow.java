/*
 * Shadow drawn along an arc.
 */
package unnamed;

public final class ArcShadow {
    public final ArcSegment arc;

    public ArcShadow(ArcSegment arc) {
        this.arc = arc;
    }
}
