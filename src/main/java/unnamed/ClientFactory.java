package unnamed;

// Makes the sign-in clients of Play services.
public final class ClientFactory {
}
