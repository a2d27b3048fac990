/*
 * Flushes files to the storage device.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSyncUtil {
    /** Syncs file, or every file below a directory. */
    public static void fsync(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                fsync(child);
            }
        } else {
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                raf.getFD().sync();
            }
        }
    }
}
