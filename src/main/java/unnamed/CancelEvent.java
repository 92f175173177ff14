package unnamed;

/**
 * The cancellation a CancelListener is told of.
 */
public interface CancelEvent {
}
