package unnamed;

/**
 * Something activated on demand.
 */
public interface Component {
    void activate();
}
