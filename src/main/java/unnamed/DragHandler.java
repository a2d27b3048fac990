/*
 * Touch handler for drags; events built from it record mode 0.
 */
package unnamed;

public class DragHandler extends TouchHandler {
}
