package unnamed;

/**
 * The credentials sent to a receiver application: their data and the type of sender.
 */
public final class UserCredentials {
    public final String credentials;
    public final String credentialsType;

    public UserCredentials(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }
}
