/*
 * Defines a closeable store of session entries keyed per database holder, with lookup-or-create,
 * registration, key listing and access to its writer mode.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

public interface SessionStore extends Closeable {
    void register(SessionEntry entry);

    SessionEntry getOrCreate(DatabaseHolder databaseHolder, EntryKey key);

    ExecutionMode getWriter();

    Set getKeys(DatabaseHolder databaseHolder);
}
