package unnamed;

/**
 * A period found in a timeline: the index of its window.
 */
public final class PeriodInfo {
    public int index;
    // Where the period starts in its window
    public long positionInWindowUs;
}
