package unnamed;

// The route a router sends through, once it is set.
public final class RouterState {
    public Route route;

    public static void ensureReady(Route route) {
        if (route == null) {
            throw new IllegalStateException("The router has no route yet");
        }
    }
}
