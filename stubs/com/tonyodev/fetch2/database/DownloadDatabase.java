// Stand-in for Fetch2's DownloadDatabase: the download requests in SQLite (unnamed.CacheDatabase), read and written through requestDao().
package com.tonyodev.fetch2.database;

import unnamed.CacheDatabase;
import unnamed.QueueStore;
import unnamed.SqlDatabase;

public abstract class DownloadDatabase extends CacheDatabase {
    public abstract QueueStore requestDao();

    // The database is its own open helper.
    public DownloadDatabase getOpenHelper() {
        return this;
    }

    // The file, with the progress update its manager writes: downloaded, total, status, id.
    public SqlDatabase getWritableDatabase() {
        return new SqlDatabase(getConnection().db, "UPDATE requests SET _written_bytes = ?, _total_bytes = ?, _status = ? WHERE _id = ?");
    }
}
