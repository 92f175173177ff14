package unnamed;

/**
 * A connected transport of a subchannel.
 */
public interface Subchannel {
    void shutdown(Status2 status);
}
