package unnamed;

// A call that is looking for a connection; canceled stops the search.
public final class ConnectCall {
    public volatile boolean canceled;
}
