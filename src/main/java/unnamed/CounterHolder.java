package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coordinates a data file between processes: a version counter shared through the native counter
 * library, and a lock file that is read-locked while a block runs.
 */
public final class CounterHolder {
    public final File directory;
    // The lock file's and the counter file's names, each with its leading separator
    public final String fileName;
    public final String counterFileName;
    public final Lazy lazyCounter = LazyKt.lazy(() -> new StorageFileOpener(this, 0).get());
    public final Lazy lazyLockFile = LazyKt.lazy(() -> new StorageFileOpener(this, 1).get());

    public CounterHolder(File directory, String name) {
        this.directory = directory;
        this.fileName = File.separator + name + ".lock";
        this.counterFileName = File.separator + name + ".version";
    }

    // Makes the file, and its folder, when they are missing.
    public static void prepareFile(CounterHolder holder, File file) throws IOException {
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    /**
     * Runs block(locked, continuation) holding a shared lock on the lock file; locked tells whether
     * the lock was had. The lock goes when the block ends, after a suspension too: then
     * FileLockContinuation re-enters here with the block's result.
     */
    public Object withFileLock(LockSession block, Continuation continuation) {
        FileLockContinuation state;
        if (continuation instanceof FileLockContinuation && (((FileLockContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (FileLockContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FileLockContinuation(this, (ContinuationImpl) continuation);
        }
        Object result;
        if (state.label == 0) {
            state.session = block;
            try {
                state.inputStream = new FileInputStream((File) lazyLockFile.getValue());
                state.fileLock = state.inputStream.getChannel().tryLock(0L, Long.MAX_VALUE, true);
            } catch (IOException e) {
                // The block runs without the lock
                state.fileLock = null;
            }
            state.locked = state.fileLock != null;
            state.label = 1;
            try {
                result = block.invoke(state.locked, state);
            } catch (Throwable t) {
                StreamCloser.closeQuietly(state.inputStream);
                throw t;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            result = state.result;
        }
        // Closing the stream lets go of its lock
        StreamCloser.closeQuietly(state.inputStream);
        ResultKt.throwOnFailure(result);
        return result;
    }
}
