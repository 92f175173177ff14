package unnamed;

/**
 * A value read from its owning limit before the limit is raised.
 */
public final class Counter {
    public long value;
    public Object owner;
}
