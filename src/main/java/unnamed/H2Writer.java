/*
 * Writes HTTP/2 control frames: each a 9-byte header (length, type, flags, stream id) and payload.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class H2Writer {
    private final DataOutputStream out;

    public H2Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /** Acknowledges the peer's settings with an empty SETTINGS frame flagged ACK. */
    public synchronized void applySettings(H2Settings peerSettings) throws IOException {
        frameHeader(0, 4, 1, 0);
        this.out.flush();
    }

    public synchronized void rstStream(int streamId, int errorCode) throws IOException {
        frameHeader(4, 3, 0, streamId);
        this.out.writeInt(errorCode);
        this.out.flush();
    }

    public synchronized void goAway(int lastStreamId, int errorCode) throws IOException {
        frameHeader(8, 7, 0, 0);
        this.out.writeInt(lastStreamId);
        this.out.writeInt(errorCode);
        this.out.flush();
    }

    public synchronized void close() throws IOException {
        this.out.close();
    }

    private void frameHeader(int length, int type, int flags, int streamId) throws IOException {
        this.out.writeByte(length >>> 16);
        this.out.writeShort(length);
        this.out.writeByte(type);
        this.out.writeByte(flags);
        this.out.writeInt(streamId);
    }
}
