package unnamed;

/** Server time minus device time, in seconds, as measured at start-up. */
public final class TimeManager {
    public static long offsetSeconds;
}
