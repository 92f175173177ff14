package unnamed;

/**
 * A timeline of media periods.
 */
public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract PeriodInfo getPeriodByUid(Object periodUid, PeriodInfo period);
}
