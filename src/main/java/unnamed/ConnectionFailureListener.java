package unnamed;

// Hears a failed connection to Play services.
public interface ConnectionFailureListener {
    void onResult(ConnectionStatus result);
}
