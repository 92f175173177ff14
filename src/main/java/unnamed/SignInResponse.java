package unnamed;

// The sign-in service's answer: its version, the connection's outcome and the account's details.
public final class SignInResponse {
    public final int version;
    public final ConnectionStatus status;
    public final Object account;

    public SignInResponse(int version, ConnectionStatus status, Object account) {
        this.version = version;
        this.status = status;
        this.account = account;
    }
}
