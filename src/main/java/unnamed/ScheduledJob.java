package unnamed;

/**
 * A job run when its time comes.
 */
public interface ScheduledJob {
    void execute();
}
