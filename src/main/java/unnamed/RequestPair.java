/*
 * Holds either a DataKey with an ImageHolder or a request with a FetchError, depending on which
 * constructor was used; the fields of the other pair stay null.
 */
package unnamed;

public final class RequestPair {

    public final DataKey firstItem;

    public final ImageHolder secondItem;

    public RequestPair(DataKey dataKey, ImageHolder imageHolder) {
        firstItem = dataKey;
        secondItem = imageHolder;
    }

    // A download request and its error
    public Object first;

    public FetchError second;

    public RequestPair(Object request, FetchError error) {
        first = request;
        second = error;
        firstItem = null;
        secondItem = null;
    }
}
