package unnamed;

/**
 * Immutable pairing of a DataKey with its ImageHolder; both are held by reference.
 */
public final class RequestPair {

    public final DataKey firstItem;

    public final ImageHolder secondItem;

    public RequestPair(DataKey dataKey, ImageHolder imageHolder) {
        firstItem = dataKey;
        secondItem = imageHolder;
    }
}
