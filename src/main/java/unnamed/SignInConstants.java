package unnamed;

// The sign-in API's parts.
public final class SignInConstants {
    public static final ClientFactory CLIENT_FACTORY = new ClientFactory();
}
