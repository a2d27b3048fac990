/*
 * Background task that finishes an unpacking run. It calls FileSyncUtil.fsync on the so directory
 * when forceUnpack is set, records state byte 1 in soFile, and releases the store lock on both the
 * success and the failure path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DsoSyncWorker implements Runnable {
    public final StoreLock lock;
    public final boolean forceUnpack;
    public final SoUnpacker syncer;
    public final File soFile;

    public DsoSyncWorker(SoUnpacker unpacker, boolean forceUnpack, File file, StoreLock storeLock) {
        this.syncer = unpacker;
        this.forceUnpack = forceUnpack;
        this.soFile = file;
        this.lock = storeLock;
    }

    @Override // java.lang.Runnable
    public final void run() {
        File file = this.syncer.soDirectory;
        SoLog.verbose("fb-UnpackingSoSource", "starting syncer worker");
        StoreLock storeLock = this.lock;
        try {
            if (this.forceUnpack) {
                FileSyncUtil.fsync(file);
            }
            // The state is written only after the fsync, so when forceUnpack is set the recorded
            // state follows data that has already been flushed.
            SoUnpacker.writeState(this.soFile, (byte) 1, this.forceUnpack);
        } catch (Throwable th) {
            // release the lock even when syncing failed, then rethrow
            try {
                SoLog.verbose("fb-UnpackingSoSource", "releasing dso store lock for " + file + " (from syncer thread)");
                storeLock.close();
                // An IOException thrown by the work is itself caught just below and handed to
                // ErrorUtils.propagate, the same as a failure of close.
                throw th;
            } catch (IOException e) {
                ErrorUtils.propagate(e);
                return;
            }
        }
        try {
            SoLog.verbose("fb-UnpackingSoSource", "releasing dso store lock for " + file + " (from syncer thread)");
            storeLock.close();
        } catch (IOException e2) {
            ErrorUtils.propagate(e2);
        }
    }
}
