package unnamed;

import java.net.Socket;

// An open connection to a server.
public final class ConnectionHandle {
    public final Socket socket;

    public ConnectionHandle(Socket socket) {
        this.socket = socket;
    }
}
