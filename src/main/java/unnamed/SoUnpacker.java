/*
 * Unpacks native libraries into soDirectory and records how far it got in a one-byte state file
 * (1: done).
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SoUnpacker {
    public final File soDirectory;

    public SoUnpacker(File soDirectory) {
        this.soDirectory = soDirectory;
    }

    public static void writeState(File stateFile, byte state, boolean sync) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(stateFile, "rw")) {
            raf.seek(0);
            raf.write(state);
            raf.setLength(1);
            if (sync) {
                raf.getFD().sync();
            }
        }
    }
}
