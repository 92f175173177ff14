package unnamed;

// The client of the service that ConfigFlags.accept calls.
public final class ServiceClient extends BaseClient {
}
