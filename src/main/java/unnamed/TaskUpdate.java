package unnamed;

/**
 * An update handed to a TaskTarget.
 */
public interface TaskUpdate {
}
