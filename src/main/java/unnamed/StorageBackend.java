package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Stores files on the local file system.
public final class StorageBackend {

    public boolean exists(File path) {
        return path.exists();
    }

    public OutputStream createStream(File path) throws IOException {
        File parent = path.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new SyncableStream(new FileOutputStream(path));
    }

    public void rename(File from, File to) throws IOException {
        if (!from.renameTo(to)) {
            throw new IOException("Cannot rename " + from + " to " + to);
        }
    }

    public void delete(File path) throws IOException {
        if (!path.delete()) {
            throw new IOException("Cannot delete " + path);
        }
    }
}
