package unnamed;

// A client connected to a remote service.
public class BaseRemoteClient {
    public final RemoteProxy service;

    public BaseRemoteClient(RemoteProxy service) {
        this.service = service;
    }

    public RemoteProxy getService() {
        return service;
    }
}
