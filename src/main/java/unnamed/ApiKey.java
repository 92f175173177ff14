package unnamed;

// The key a Play services API's client is registered under.
public final class ApiKey {
}
