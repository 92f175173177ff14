package unnamed;

/**
 * Keeps the link waiting to be handed to a consumer.
 */
public final class LinkHolder {
    public Object pending;
}
