/*
 * Reads protobuf wire format through a protobuf CodedInputStream.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class ProtoInput {
    public final CodedInputStream coded;

    public ProtoInput(CodedInputStream coded) {
        this.coded = coded;
    }

    public static ProtoInput newInstance(byte[] bytes) {
        return new ProtoInput(CodedInputStream.newInstance(bytes));
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        return this.coded.readTag();
    }

    public int readEnum() throws IOException {
        return this.coded.readEnum();
    }

    /** Reads a length-delimited message with parser. */
    public ProtoMessage readMessage(LiteParser parser, ExtensionRegistry registry) throws IOException {
        int limit = this.coded.pushLimit(this.coded.readRawVarint32());
        ProtoMessage message = parser.parsePartialFrom(this, registry);
        this.coded.checkLastTagWas(0);
        this.coded.popLimit(limit);
        return message;
    }

    /** Copies the field with this tag to output; false for an end-group tag. */
    public boolean skipField(int tag, ProtoOutput output) throws IOException {
        return this.coded.skipField(tag, output.coded);
    }
}
