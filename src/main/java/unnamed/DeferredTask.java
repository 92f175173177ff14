package unnamed;

/**
 * Work run later in one piece; its result is handed back to whoever runs it.
 */
public interface DeferredTask {
    Object dispatchAll();
}
