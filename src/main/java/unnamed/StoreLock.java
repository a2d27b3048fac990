/*
 * Exclusive lock on a library store's lock file; close releases it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileLock;

public final class StoreLock implements Closeable {
    public final FileLock lock;

    public StoreLock(FileLock lock) {
        this.lock = lock;
    }

    @Override
    public void close() throws IOException {
        this.lock.release();
        this.lock.channel().close();
    }
}
