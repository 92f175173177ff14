package unnamed;

/**
 * A created task: the result it completes.
 */
public final class TaskHandle {
    public final SettableResult result = new SettableResult();
}
