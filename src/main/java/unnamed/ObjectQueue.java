/*
 * Queue contract: offer adds, poll removes, isEmpty and clear manage contents.
 */
package unnamed;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    Object poll();

    boolean offer(Object element);
}
