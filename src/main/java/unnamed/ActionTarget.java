package unnamed;

/**
 * Something an ActionHolder triggers.
 */
public interface ActionTarget {
    void trigger();
}
