package unnamed;

import java.util.List;

/**
 * A list of queued items that holds at most capacity of them.
 */
public final class BoundedQueue {
    public List items;
    public int capacity;
}
