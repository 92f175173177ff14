package unnamed;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

// A file as one backend knows it.
public final class BackendFile {
    public final StorageBackend backend;
    public final File path;

    public BackendFile(StorageBackend backend, File path) {
        this.backend = backend;
        this.path = path;
    }

    // The streams to write through, outermost first; with no transforms that is the raw stream alone.
    public ArrayList openOutput(OutputStream raw) {
        ArrayList streams = new ArrayList();
        streams.add(raw);
        return streams;
    }
}
