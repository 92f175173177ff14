package unnamed;

/**
 * Posted to the main thread when a traced future completes after its span was closed or without
 * being attached: fails there so the misuse is seen.
 */
public final class ListenerTask implements Runnable {
    public static final ListenerTask INSTANCE = new ListenerTask();

    @Override
    public void run() {
        throw new IllegalStateException("A traced future completed after its span was closed");
    }
}
