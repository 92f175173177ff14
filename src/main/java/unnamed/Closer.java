package unnamed;

/**
 * Something a trace closes when it ends.
 */
public interface Closer {
}
