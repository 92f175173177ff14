package unnamed;

// The state of a connection; status 2 means connected.
public enum ConnectionState {
    CONNECTING(1),
    CONNECTED(2);

    public final int status;

    ConnectionState(int status) {
        this.status = status;
    }
}
