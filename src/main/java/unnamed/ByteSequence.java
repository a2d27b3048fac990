/*
 * Immutable bytes of a message, held in a protobuf ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(ByteString.EMPTY);
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.size();
    }

    public ByteSequence concat(ByteSequence other) {
        return new ByteSequence(this.bytes.concat(other.bytes));
    }
}
