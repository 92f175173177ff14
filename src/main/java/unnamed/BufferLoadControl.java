/*
 * Decides whether the loader behind a listener should keep loading. It compares the buffered
 * duration against min and max thresholds, and the bytes the allocator has handed out against a
 * per-listener target size kept in loadingStates. The constructor checks that the thresholds are
 * ordered, then converts them from milliseconds to microseconds. Local thresholds apply when the
 * chunk's URI scheme is empty or is in SUPPORTED_SCHEMES. trimAllocator shrinks the shared
 * allocator to the sum of all registered target sizes, or to zero when none are registered.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Map;

public final class BufferLoadControl implements LoadPolicy {
    // URI schemes whose media counts as local playback.
    public static final UriSchemeSet SUPPORTED_SCHEMES;

    public final long afterRebufferForLocalUs;
    public final long afterRebufferUs;
    public final Allocator allocator;
    public final long backBufferUs;
    public final long bufferForPlaybackForLocalUs;
    public final long bufferForPlaybackUs;
    public final ReadOnlyMap extras;
    public final ConcurrentHashMap loadingStates;
    public long lastResetTimeUs;
    public final long maxBufferForLocalUs;
    public final long maxBufferUs;
    public final long minBufferForLocalUs;
    public final long minBufferUs;
    public final boolean prioritizeTimeOverSize;
    public final PeriodInfo periodInfo;
    public final int targetBufferBytes;
    public final WindowInfo windowInfo;

    static {
        // These schemes select the local thresholds in shouldContinueLoading, and a URI with no
        // scheme is handled the same way.
        Object[] array = new Object[]{"file", "content", "data", "android.resource", "rawresource", "asset"};
        Preconditions2.check(6, array);
        SUPPORTED_SCHEMES = ArrayList2.of(6, array);
    }

    public BufferLoadControl(Allocator allocator, int minBufferMs, int minBufferForLocalPlaybackMs, int maxBufferMs, int maxBufferForLocalPlaybackMs, int bufferForPlaybackMs, int bufferForPlaybackForLocalPlaybackMs, int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferForLocalPlaybackMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, Map extras) {
        // All four start-playback thresholds must be non-negative, and a failed check names both
        // values in the message "X cannot be less than Y".
        BufferLoadControl.checkBufferRange(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.checkBufferRange(bufferForPlaybackForLocalPlaybackMs, 0, "bufferForPlaybackForLocalPlaybackMs", "0");
        BufferLoadControl.checkBufferRange(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.checkBufferRange(bufferForPlaybackAfterRebufferForLocalPlaybackMs, 0, "bufferForPlaybackAfterRebufferForLocalPlaybackMs", "0");
        // Each min must cover its matching start and after-rebuffer thresholds, and each max must
        // cover its min, so min ≤ max holds later in shouldContinueLoading.
        BufferLoadControl.checkBufferRange(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.checkBufferRange(minBufferForLocalPlaybackMs, bufferForPlaybackForLocalPlaybackMs, "minBufferForLocalPlaybackMs", "bufferForPlaybackForLocalPlaybackMs");
        BufferLoadControl.checkBufferRange(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.checkBufferRange(minBufferForLocalPlaybackMs, bufferForPlaybackAfterRebufferForLocalPlaybackMs, "minBufferForLocalPlaybackMs", "bufferForPlaybackAfterRebufferForLocalPlaybackMs");
        BufferLoadControl.checkBufferRange(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        BufferLoadControl.checkBufferRange(maxBufferForLocalPlaybackMs, minBufferForLocalPlaybackMs, "maxBufferForLocalPlaybackMs", "minBufferForLocalPlaybackMs");
        // The back buffer is fixed at zero, so this check compares 0 with 0 and backBufferUs below
        // is the converted zero.
        BufferLoadControl.checkBufferRange(0, 0, "backBufferDurationMs", "0");
        this.windowInfo = new WindowInfo();
        this.periodInfo = new PeriodInfo();
        this.allocator = allocator;
        this.minBufferUs = TimeUtil.msToUs(minBufferMs);
        this.minBufferForLocalUs = TimeUtil.msToUs(minBufferForLocalPlaybackMs);
        this.maxBufferUs = TimeUtil.msToUs(maxBufferMs);
        this.maxBufferForLocalUs = TimeUtil.msToUs(maxBufferForLocalPlaybackMs);
        this.bufferForPlaybackUs = TimeUtil.msToUs(bufferForPlaybackMs);
        this.bufferForPlaybackForLocalUs = TimeUtil.msToUs(bufferForPlaybackForLocalPlaybackMs);
        this.afterRebufferUs = TimeUtil.msToUs(bufferForPlaybackAfterRebufferMs);
        this.afterRebufferForLocalUs = TimeUtil.msToUs(bufferForPlaybackAfterRebufferForLocalPlaybackMs);
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSize = prioritizeTimeOverSizeThresholds;
        this.backBufferUs = TimeUtil.msToUs(0);
        this.loadingStates = new ConcurrentHashMap();
        this.extras = ReadOnlyMap.copyOf(extras);
        this.lastResetTimeUs = -1;
    }

    public static void checkBufferRange(int value, int otherValue, String valueName, String otherName) {
        Checks.checkArgument(value >= otherValue, "%s cannot be less than %s", valueName, otherName);
    }

    /**
     * Same check as checkBufferRange under another name.
     */
    public static void checkGreaterOrEqual(int value, int otherValue, String valueName, String otherName) {
        checkBufferRange(value, otherValue, valueName, otherName);
    }

    public final void trimAllocator() {
        // With no registered listeners the allocator is trimmed to zero, under its own lock and
        // only when its trimEnabled flag is set.
        if (this.loadingStates.isEmpty()) {
            Allocator allocator = this.allocator;
            synchronized (allocator) {
                if (allocator.trimEnabled) {
                    allocator.trim(0);
                }
            }
        } else {
            Allocator allocator2 = this.allocator;
            int targetAllocationCount = 0;
            // Otherwise the trim target is the sum of every tally's size, so sizes 100 and 50 give
            // trim(150).
            for (Tally tally : (Collection<Tally>) this.loadingStates.values()) {
                targetAllocationCount += tally.size;
            }
            allocator2.trim(targetAllocationCount);
        }
    }

    /**
     * Returns the listener's stored decision (its tally's active flag). Between the min and max
     * thresholds the previous decision carries over.
     */
    public final boolean shouldContinueLoading(LoadRequest request) {
        Listener listener = request.listener;
        long bufferedDurationUs = request.position;

        // getClass on the looked-up tally throws on null, so the listener must already have an
        // entry in loadingStates before this call.
        Tally tally = (Tally) loadingStates.get(listener);
        tally.getClass();
        Tally tally2 = (Tally) loadingStates.get(listener);
        tally2.getClass();

        int alloc;
        // The allocation count is read while holding the tally's monitor.
        synchronized (tally2) {
            alloc = tally2.count;
        }
        // Loading counts as finished once count × individualAllocationSize reaches the tally's
        // size, so 4 allocations of 65536 bytes give 262144, which meets a size of 200000.
        boolean loadingFinished = (alloc * allocator.individualAllocationSize) >= ((Tally) loadingStates.get(listener)).size;
        boolean isPrimary = listener.equals(Listener.DEFAULT_ID);

        // The default id only loads until its target size is reached.
        if (isPrimary) {
            return !loadingFinished;
        }

        // The chunk at the request's window position supplies the dataSpec whose URI scheme picks
        // the local or remote thresholds.
        DataReader reader = request.reader;
        TrieNode chunkNode = reader.readAt(reader.locate(request.mediaPeriod.window, periodInfo).index,
                windowInfo, 0L).chunk;
        MediaLocation dataSpec = chunkNode.dataSpec;
        // A null dataSpec counts as non-local, so the remote thresholds apply.
        boolean unsupportedOrLocal = dataSpec != null && (TextUtils.isEmpty(dataSpec.uri.getScheme()) || SUPPORTED_SCHEMES.contains(dataSpec.uri.getScheme()));

        long minBufferDurationUs = unsupportedOrLocal ? minBufferForLocalUs : minBufferUs;
        long maxBufferDurationUs = unsupportedOrLocal ? maxBufferForLocalUs : maxBufferUs;
        float playbackSpeed = request.speed;

        // Above normal speed the min is scaled by TimeUtil.scaleDuration and capped at the max; at
        // speed 1 or below it stays as configured.
        long minBufferDuration = playbackSpeed > 1.0f
                ? Math.min(TimeUtil.scaleDuration(minBufferDurationUs, playbackSpeed), maxBufferDurationUs)
                : minBufferDurationUs;

        // The lower bound is at least 500000, so a smaller configured min still keeps loading
        // until that much is buffered.
        if (bufferedDurationUs < Math.max(minBufferDuration, 500_000L)) {
            // Below the lower bound, loading continues if the source is local with time
            // prioritized over size, or if the size target is not yet reached.
            tally.active = (unsupportedOrLocal && prioritizeTimeOverSize) || !loadingFinished;

            if (!tally.active && bufferedDurationUs < 500_000L) {
                Logger3.warn("DefaultLoadControl", "Target buffer size reached with less than 500ms of buffered media data.");
            }
        } else if (bufferedDurationUs >= maxBufferDurationUs || loadingFinished) {
            // At or above the max, or once the size target is reached, loading stops.
            tally.active = false;
        }

        return tally.active;
    }
}
