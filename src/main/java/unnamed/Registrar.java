package unnamed;

/** Keeps a listener to be told when a scheduled task is cancelled. */
public interface Registrar {
    void register(ScheduledFutureCanceller canceller);
}
