package unnamed;

/** An event to run on each listener. */
public interface ObjectCommand {
    void execute(Object listener);
}
