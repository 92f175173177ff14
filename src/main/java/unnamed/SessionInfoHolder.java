package unnamed;

/**
 * A playlist entry as the player sees it: the timeline of its source and the object it is known by.
 */
public interface SessionInfoHolder {
    DataReader getSession();

    Object getLock();
}
