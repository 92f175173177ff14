package unnamed;

/**
 * The transition that goes with a view operation.
 */
public interface ViewTransition {
}
