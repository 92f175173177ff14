package unnamed;

import java.net.Socket;

/**
 * A connection's writer: the buffered bytes, the sink they go to, the socket, and the callback
 * that hears failures.
 */
public final class Writer {
    public final Callback callback;
    public final Buffer buffer = new Buffer();
    public Sink sink;
    public Socket socket;

    public Writer(Callback callback, Sink sink, Socket socket) {
        this.callback = callback;
        this.sink = sink;
        this.socket = socket;
    }
}
