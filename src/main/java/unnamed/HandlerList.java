package unnamed;

/**
 * The completion handlers of a job.
 */
public final class HandlerList {
}
