package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Time conversions of the player engine; VideoPlayer.TIME_UNSET passes through unchanged.
 */
public final class TimeUtil {
    // The user agent the player's HTTP requests name their library with.
    public static final String BASE_AGENT = "AndroidXMedia3/1.10.1";
    // The country or language of unknown origin.
    public static final String UNKNOWN = "und";
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    // Runs the task at once on the handler's own thread, else posts it there.
    public static void runOnHandler(Handler handler, Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static long msToUs(long timeMs) {
        return timeMs == VideoPlayer.TIME_UNSET ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == VideoPlayer.TIME_UNSET ? timeUs : timeUs / 1000;
    }

    // The media duration played in playoutDurationUs of real time at speed.
    public static long scaleDuration(long playoutDurationUs, float speed) {
        return speed == 1f ? playoutDurationUs : Math.round((double) playoutDurationUs * speed);
    }
}
