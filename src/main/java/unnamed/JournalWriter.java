package unnamed;

import java.io.IOException;

// Writes a connection's frames through journal; fail closes the connection with the given error codes.
public abstract class JournalWriter {
    public Journal journal;

    public abstract void fail(int connectionCode, int streamCode, IOException cause);

    public interface Journal {
        void flush(int payload1, int payload2, boolean ack) throws IOException;
    }
}
