package unnamed;

import android.net.Uri;

import java.io.File;

// Finds the backend and path of a file uri.
public final class BackendResolver {
    public final StorageBackend backend = new StorageBackend();

    public BackendFile backendFor(Uri uri) {
        return new BackendFile(backend, new File(uri.getPath()));
    }
}
