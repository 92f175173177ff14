package unnamed;

// A named measurement a cast session's receiver reports: when, how many, and the time span.
public final class Metric {
    public final String name;
    public long timestamp;
    public int count;
    public long startMs;
    public long endMs;

    public Metric(String name) {
        this.name = name;
    }
}
