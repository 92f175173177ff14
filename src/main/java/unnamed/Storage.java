package unnamed;

/**
 * Keeps the download records the tasks update.
 */
public class Storage {
}
