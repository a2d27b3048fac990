/*
 * Writes protobuf wire format through a protobuf CodedOutputStream; field writes report failures
 * unchecked.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class ProtoOutput {
    public final CodedOutputStream coded;

    public ProtoOutput(CodedOutputStream coded) {
        this.coded = coded;
    }

    public static ProtoOutput newInstance(OutputStream output, int bufferSize) {
        return new ProtoOutput(CodedOutputStream.newInstance(output, bufferSize));
    }

    /**
     * Counts the tag plus the varint of value, matching the bytes writeEnum emits for the same
     * field.
     */
    public static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    /**
     * The size is the tag, then the varint length prefix, then the body: field 1 with a 5-byte
     * body gives 1 + 1 + 5 = 7, and a 200-byte body needs a 2-byte prefix, giving 1 + 2 + 200 =
     * 203.
     */
    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /**
     * Each write wraps IOException in UncheckedIOException, so ProtoMessage.writeTo, which
     * declares no checked exception, can call these methods.
     */
    public void writeUInt32NoTag(int value) {
        try {
            this.coded.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeEnum(int fieldNumber, int value) {
        try {
            this.coded.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The length prefix comes from getSerializedSize, then writeTo writes the body through this
     * same ProtoOutput; if the two disagree, the stream is malformed.
     */
    public void writeMessage(int fieldNumber, ProtoMessage message) {
        try {
            this.coded.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            this.coded.writeUInt32NoTag(message.getSerializedSize());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        message.writeTo(this);
    }

    public void writeRawBytes(ByteSequence bytes) {
        try {
            this.coded.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Bytes stay in the CodedOutputStream buffer until this call; unlike the writes, it reports
     * failure as a checked IOException.
     */
    public void flush() throws IOException {
        this.coded.flush();
    }
}
