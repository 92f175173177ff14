package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The audio output's background releases of audio tracks: how many are pending and the executor
 * they run on, shut down when the last one ends (DispatchRunnable2 kind 0).
 */
public final class AudioOutputSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
