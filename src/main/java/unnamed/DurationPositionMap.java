package unnamed;

// The position map of a stream that can't be sought: it knows only the duration (in us).
public final class DurationPositionMap implements PositionMap {
    public final long durationUs;

    public DurationPositionMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
