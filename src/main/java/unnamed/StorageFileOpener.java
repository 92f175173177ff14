/*
 * Supplies a CounterHolder with either a native shared counter or a plain file, depending on the
 * mode given at construction. Mode 0 loads the native library, opens the counter file, truncates
 * it and maps it through NativeCounter, then closes the descriptor. Any other mode only prepares
 * the data file and returns it. Both paths first build the path from the directory and name and
 * call CounterHolder.prepareFile.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public final class StorageFileOpener extends BaseTask implements ResultSupplier {
    public final int mode;
    public final CounterHolder storage;

    public StorageFileOpener(CounterHolder counterHolder, int i) {
        super(0);
        this.mode = i;
        this.storage = counterHolder;
    }

    @Override // unnamed.ResultSupplier
    public final Object get() {
        try {
            switch (this.mode) {
                case 0:
                    // The library has to be loaded before the NativeCounter native calls below can
                    // run.
                    System.loadLibrary("datastore_shared_counter");
                    // read-write, created when missing
                    int i = 939524096;
                    CounterHolder counterHolder = this.storage;
                    String str = counterHolder.counterFileName;
                    // The name is appended straight onto the absolute path with no separator
                    // added, so counterFileName must carry any separator itself.
                    File file = new File(counterHolder.directory.getAbsolutePath() + str);
                    CounterHolder.prepareFile(counterHolder, file);
                    ParcelFileDescriptor open = null;
                    NativeCounter nativeCounter;
                    try {
                        // The descriptor is closed on both paths: in the catch when a step fails,
                        // and after the mapping succeeds.
                        open = ParcelFileDescriptor.open(file, i);
                        int fd = open.getFd();
                        // The native truncate reports success with 0; any other value aborts with
                        // IOException.
                        if (!(NativeCounter.INSTANCE.nativeTruncateFile(fd) == 0)) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long nativeCreateSharedCounter = NativeCounter.INSTANCE.nativeCreateSharedCounter(fd);
                        // A negative result means failure; zero or a positive value becomes the
                        // NativeCounter's handle.
                        if (!(nativeCreateSharedCounter >= 0)) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        nativeCounter = new NativeCounter(nativeCreateSharedCounter);
                    } catch (Throwable th) {
                        if (open != null) {
                            open.close();
                        }
                        throw th;
                    }
                    open.close();
                    return nativeCounter;
                default:
                    CounterHolder counterHolder2 = this.storage;
                    String str2 = counterHolder2.fileName;
                    File file2 = new File(counterHolder2.directory.getAbsolutePath() + str2);
                    CounterHolder.prepareFile(counterHolder2, file2);
                    return file2;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave get() unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
