package unnamed;

// A client of the remote API service.
public final class RemoteClient extends BaseRemoteClient {
    public RemoteClient(RemoteProxy service) {
        super(service);
    }
}
