package unnamed;

/**
 * Holds the sender that events are reported through.
 */
public final class ClockSource {
    public final ExperimentSender source;

    public ClockSource(ExperimentSender source) {
        this.source = source;
    }
}
