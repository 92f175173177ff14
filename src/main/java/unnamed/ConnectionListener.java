package unnamed;

// A sign-in client's side of its connection: start signing in, or hear the connection was lost.
public interface ConnectionListener {
    void signIn();

    void onDisconnected(int cause);
}
