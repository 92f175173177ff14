package unnamed;

/**
 * Told when the work it was registered with is cancelled.
 */
public interface CancelListener {
    void onCancel(CancelEvent event);
}
