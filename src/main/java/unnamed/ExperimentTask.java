package unnamed;

/**
 * Reports an event or a failure through its clock source.
 */
public final class ExperimentTask {
    public final ClockSource clockSource;
    public Object experimentKey;

    public ExperimentTask(ClockSource clockSource) {
        this.clockSource = clockSource;
    }
}
