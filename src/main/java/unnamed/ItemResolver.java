package unnamed;

/**
 * accepts tells whether a request applies; resolveItems returns its items.
 */
public abstract class ItemResolver {
    public abstract Continuation2[] resolveItems(Request request);

    public abstract boolean accepts(Request request);
}
