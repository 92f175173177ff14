package unnamed;

/**
 * An action performed later.
 */
public interface DeferredAction {
    void perform();
}
