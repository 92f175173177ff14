package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;

// An output stream to a local file whose descriptor can be synced to disk.
public final class SyncableStream extends FilterOutputStream {
    public final FileOutputStream fileDescriptor;

    public SyncableStream(FileOutputStream fileDescriptor) {
        super(fileDescriptor);
        this.fileDescriptor = fileDescriptor;
    }
}
