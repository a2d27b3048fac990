/*
 * One HTTP/2 stream of a connection. writeBytesMaximum is how far the peer's flow-control window
 * lets it write; closing resets the stream with an error code.
 */
package unnamed;

import java.io.IOException;

public final class H2Stream {
    public final int id;
    public final H2Connection connection;
    public long writeBytesMaximum;
    public int errorCode = -1;
    public IOException errorException;

    public H2Stream(int id, H2Connection connection, long writeBytesMaximum) {
        this.id = id;
        this.connection = connection;
        this.writeBytesMaximum = writeBytesMaximum;
    }

    public void close(int errorCode, IOException cause) throws IOException {
        synchronized (this) {
            if (this.errorCode != -1) {
                return;
            }
            this.errorCode = errorCode;
            this.errorException = cause;
            notifyAll();
        }
        synchronized (this.connection) {
            this.connection.streams.remove(this.id);
        }
        this.connection.writer.rstStream(this.id, errorCode);
    }
}
