package unnamed;

// Gives the channel's transports their timer.
public final class TransportProvider {
    public final ExecutorHolder scheduler;

    public TransportProvider(ExecutorHolder scheduler) {
        this.scheduler = scheduler;
    }
}
