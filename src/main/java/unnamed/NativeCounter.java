package unnamed;

/**
 * A counter shared between processes: a memory-mapped counter file, kept by the native library
 * datastore_shared_counter (loaded by StorageFileOpener before the first call).
 */
public final class NativeCounter {
    public static final NativeCounter INSTANCE = new NativeCounter(0L);
    public static final NativeCounter bridge = INSTANCE;

    // The mapped counter's address
    public final long handle;

    public NativeCounter(long handle) {
        this.handle = handle;
    }

    public native int nativeTruncateFile(int fd);

    public native long nativeCreateSharedCounter(int fd);

    public native int nativeGetCounterValue(long handle);

    public native int nativeIncrementAndGetCounterValue(long handle);
}
