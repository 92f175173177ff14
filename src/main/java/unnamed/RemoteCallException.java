package unnamed;

// A call to a remote channel failed.
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
