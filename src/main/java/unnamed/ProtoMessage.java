/*
 * A protobuf message as the wire format sees it: its size and its bytes.
 */
package unnamed;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(ProtoOutput output);
}
