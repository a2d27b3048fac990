/*
 * Output stream that collects what is written into a ByteSequence.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.io.OutputStream;

/**
 * Both write overloads feed one ByteString.Output. toByteString wraps the bytes written so far
 * into a ByteSequence, and the stream keeps no other state.
 */
public final class ByteStringOutput extends OutputStream {
    private final ByteString.Output output = ByteString.newOutput();

    @Override
    public void write(int b) {
        this.output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        this.output.write(b, off, len);
    }

    public ByteSequence toByteString() {
        return new ByteSequence(this.output.toByteString());
    }
}
