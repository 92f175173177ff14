package unnamed;

/**
 * Hears numbered events with their data.
 */
public interface Handler2 {
    void onEvent(int event, Object data);
}
