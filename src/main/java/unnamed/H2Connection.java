/*
 * An HTTP/2 connection: its open streams by id, the settings the peer sent, the frame writer, and
 * the queue on which the listener hears of new streams and settings.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class H2Connection {
    public interface Listener {
        void onStream(H2Stream stream) throws IOException;

        void onSettings(H2Connection connection, H2Settings settings);
    }

    public final String connectionName;
    public final Listener listener;
    public final H2Writer writer;
    public final Map<Integer, H2Stream> streams = new LinkedHashMap<>();
    public final TaskScheduler listenerQueue = new TaskScheduler();
    public H2Settings peerSettings = new H2Settings();

    public H2Connection(String connectionName, Listener listener, H2Writer writer) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
    }

    /** Says goodbye with connectionCode, resets every open stream with streamCode and closes. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        H2Stream[] open;
        int lastStreamId = 0;
        synchronized (this) {
            open = this.streams.values().toArray(new H2Stream[0]);
            for (H2Stream stream : open) {
                lastStreamId = Math.max(lastStreamId, stream.id);
            }
        }
        try {
            this.writer.goAway(lastStreamId, connectionCode);
        } catch (IOException ignored) {
        }
        for (H2Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        try {
            this.writer.close();
        } catch (IOException ignored) {
        }
    }
}
