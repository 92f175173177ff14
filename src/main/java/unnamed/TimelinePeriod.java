package unnamed;

/**
 * One period of a timeline: the uid of its window, where it starts in that window and its
 * duration, in microseconds (TIME_UNSET when unknown).
 */
public final class TimelinePeriod {
    public Object window;
    public long positionUs;
    public long durationUs;
}
