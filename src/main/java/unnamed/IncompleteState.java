package unnamed;

/**
 * The state of a job that has not completed: whether it is active and the list of its handlers.
 */
public interface IncompleteState {
    boolean isActive();

    HandlerList getList();
}
