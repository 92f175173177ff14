package unnamed;

// A Metric as a cast session summary keeps it, under the summary's session number.
public final class MetricEntry {
    public final Metric metric;
    public long sessionNumber;

    public MetricEntry(Metric metric) {
        this.metric = metric;
    }
}
