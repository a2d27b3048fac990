/*
 * Gesture event payload that snapshots a handler's relative and absolute position when it is
 * constructed and writes them into a React Native WritableMap. The two constructors differ only in
 * the handler type and the mode they record. fillMap writes the same four keys for both modes,
 * after the base class has filled its own fields.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class ViewPositionEvent extends GestureEventData {
    public final float absoluteX;
    public final float absoluteY;
    public final float relativeX;
    public final float relativeY;
    /**
     * Set to 0 when built from a DragHandler and to 1 from a TouchHandler; fillMap's two branches
     * are identical, so the mode does not change the output.
     */
    public final int mode;

    public ViewPositionEvent(DragHandler handler) {
        super(handler);
        this.mode = 0;
        this.relativeX = handler.relativeX;
        this.relativeY = handler.relativeY;
        // Absolute values come from getter calls at construction, so later handler movement does
        // not change this event.
        this.absoluteX = handler.getAbsoluteX();
        this.absoluteY = handler.getAbsoluteY();
    }

    public ViewPositionEvent(TouchHandler handler) {
        super(handler);
        this.mode = 1;
        this.relativeX = handler.relativeX;
        this.relativeY = handler.relativeY;
        this.absoluteX = handler.getAbsoluteX();
        this.absoluteY = handler.getAbsoluteY();
    }

    @Override // unnamed.GestureEventData
    public final void fillMap(WritableMap writableMap) {
        switch (this.mode) {
            case 0:
                super.fillMap(writableMap);
                writableMap.putDouble("x", MathUtils.toEventValue(this.relativeX));
                writableMap.putDouble("y", MathUtils.toEventValue(this.relativeY));
                writableMap.putDouble("absoluteX", MathUtils.toEventValue(this.absoluteX));
                writableMap.putDouble("absoluteY", MathUtils.toEventValue(this.absoluteY));
                return;
            default:
                super.fillMap(writableMap);
                writableMap.putDouble("x", MathUtils.toEventValue(this.relativeX));
                writableMap.putDouble("y", MathUtils.toEventValue(this.relativeY));
                writableMap.putDouble("absoluteX", MathUtils.toEventValue(this.absoluteX));
                writableMap.putDouble("absoluteY", MathUtils.toEventValue(this.absoluteY));
                return;
        }
    }
}
