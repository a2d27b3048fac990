/*
 * Protobuf data that cannot be parsed; unfinishedMessage holds what was read before the failure.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class InvalidProtoException extends InvalidProtocolBufferException {
    public LiteMessage unfinishedMessage;

    public InvalidProtoException(String message) {
        super(message);
    }
}
