package unnamed;

// The outcome of one connect step: done (both null), another plan to try, or a failure.
public final class ConnectResult {
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectResult(ConnectPlan nextPlan, Throwable failure) {
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
