package unnamed;

/**
 * Headless in-app messaging client: reports experiments through its callback.
 */
public final class ExperimentHeadless {
    public ExperimentCallback callback;

    public ExperimentHeadless(ExperimentCallback callback) {
        this.callback = callback;
    }
}
