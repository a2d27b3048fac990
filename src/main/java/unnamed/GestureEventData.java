/*
 * Payload of a gesture event: the handler's tag and pointer count, which subclasses extend.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public abstract class GestureEventData {
    public final int handlerTag;
    public final int numberOfPointers;

    protected GestureEventData(TouchHandler handler) {
        this.handlerTag = handler.tag;
        this.numberOfPointers = handler.numberOfPointers;
    }

    public void fillMap(WritableMap map) {
        map.putInt("handlerTag", this.handlerTag);
        map.putInt("numberOfPointers", this.numberOfPointers);
    }
}
