package unnamed;

/** Collects the queued media periods of a player. */
public final class PeriodListBuilder {
    private final PeriodList periods = new PeriodList();

    public PeriodListBuilder add(MediaPeriodKey period) {
        periods.add(period);
        return this;
    }

    public PeriodList build() {
        PeriodList copy = new PeriodList();
        copy.addAll(periods);
        return copy;
    }
}
