package unnamed;

import java.util.HashMap;

// The connected Play services clients, by their API's key.
public final class ClientRegistry {
    public final HashMap<ApiKey, ClientConnection> clients = new HashMap<>();
}
