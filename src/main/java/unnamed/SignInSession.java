package unnamed;

// A sign-in under way for the client registered under apiKey; a failure goes to that client.
public final class SignInSession {
    public final ClientRegistry manager;
    public final ApiKey apiKey;

    public SignInSession(ClientRegistry manager, ApiKey apiKey) {
        this.manager = manager;
        this.apiKey = apiKey;
    }

    public void reportFailure(ConnectionStatus status) {
        ClientConnection connection = manager.clients.get(apiKey);
        if (connection != null) {
            connection.onFailure(status);
        }
    }
}
