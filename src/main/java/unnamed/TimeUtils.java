package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    /** Seconds to milliseconds, as the int a connection timeout takes. */
    public static int toMillis(long seconds) {
        return (int) TimeUnit.SECONDS.toMillis(seconds);
    }
}
