package unnamed;

/**
 * The system of equation rows that render batches are the variables of.
 */
public interface BatchSystem {
}
