/*
 * Base of the lite protobuf messages: besides size and bytes, whether its required parts are set
 * and builders for it.
 */
package unnamed;

public abstract class LiteMessage implements ProtoMessage {
    public abstract boolean isInitialized();

    public abstract LiteBuilder newBuilderForType();

    public abstract LiteBuilder toBuilder();
}
