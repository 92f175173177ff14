package unnamed;

/**
 * How the receiver application is launched: whether its credentials are sent, and the credentials.
 */
public final class AuthOptions {
    public boolean enabled;
    public UserCredentials credentials;
}
