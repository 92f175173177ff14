package unnamed;

// A client of the remote cast service.
public final class CastRemoteClient extends BaseRemoteClient {
    public CastRemoteClient(RemoteProxy service) {
        super(service);
    }
}
