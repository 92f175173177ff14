/*
 * Serves downloads whose URL is a local file: getOrCreate opens it as a SessionEntry, register
 * closes that entry's stream afterwards, and every request runs sequentially.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/**
 * Opens downloads whose URL names a local file.
 */
public final class FileStore2 implements SessionStore {
    @Override
    public SessionEntry getOrCreate(DatabaseHolder request, EntryKey key) {
        // Only the URI's path is used, so scheme and host play no part.
        File file = new File(Uri.parse(request.url).getPath());
        try {
            return new SessionEntry(200, file.length(), new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return new SessionEntry(404, -1L, null);
        }
    }

    @Override
    public void register(SessionEntry entry) {
        // A 404 entry has no stream to close; close failures are ignored.
        if (entry.stream != null) {
            try {
                entry.stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public ExecutionMode getWriter() {
        return ExecutionMode.SEQUENTIAL;
    }

    @Override
    public Set getKeys(DatabaseHolder request) {
        return Collections.singleton(ExecutionMode.SEQUENTIAL);
    }

    @Override
    public void close() {
    }
}
