/*
 * Reads rows of the requests table into DownloadInfo objects through raw SQL and hands updates to
 * a DownloadInfoAdapter. get and fetch both go through query, which maps every column of each row
 * by name; fetch binds the request's id as its one argument. The summary field is only stored and
 * returned here, so currentSummary gives null until something assigns it.
 */
package unnamed;

import android.database.Cursor;

import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests of the download database: read them, one by its request's id, or update them. As a
 * cast session's store: the summary of the session under way.
 */
public final class QueueStore {
    public final DownloadDatabase_Impl database;
    public CastSessionSummary summary;

    public QueueStore(DownloadDatabase_Impl database) {
        this.database = database;
    }

    public List<DownloadInfo> get() {
        return query("SELECT * FROM requests", new String[0]);
    }

    // The stored request with the request's id, or null.
    public DownloadInfo fetch(DownloadRequest request) {
        // The id is bound as a string argument, not joined into the SQL; no match gives an empty
        // list and so null, and with duplicate ids only the first row is kept.
        List<DownloadInfo> rows = query("SELECT * FROM requests WHERE _id = ?", new String[] {String.valueOf(request.getId())});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void update(List list) {
        // A new adapter is made on each call and given this store and the same database.
        new DownloadInfoAdapter(this, database).insertAll(list);
    }

    public CastSessionSummary currentSummary() {
        return summary;
    }

    private List<DownloadInfo> query(String sql, String[] args) {
        ArrayList<DownloadInfo> rows = new ArrayList<>();
        // Try-with-resources closes the cursor even when a column is missing or a mapping throws;
        // the partly built list is then dropped.
        try (Cursor cursor = database.getConnection().db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                info.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                info.namespace = cursor.getString(cursor.getColumnIndexOrThrow("_namespace"));
                info.url = cursor.getString(cursor.getColumnIndexOrThrow("_url"));
                info.file = cursor.getString(cursor.getColumnIndexOrThrow("_file"));
                info.group = cursor.getInt(cursor.getColumnIndexOrThrow("_group"));
                // The stored number is shifted by one before indexing, as network type is below,
                // so a stored 0 picks the second constant and -1 the first; status, error and
                // enqueue action index directly, and any out-of-range number throws
                // ArrayIndexOutOfBoundsException.
                info.priority = Priority.values()[cursor.getInt(cursor.getColumnIndexOrThrow("_priority")) + 1];
                info.headers = DownloadConverters.stringToMap(cursor.getString(cursor.getColumnIndexOrThrow("_headers")));
                info.downloaded = cursor.getLong(cursor.getColumnIndexOrThrow("_written_bytes"));
                info.total = cursor.getLong(cursor.getColumnIndexOrThrow("_total_bytes"));
                info.status = DownloadStatus.values()[cursor.getInt(cursor.getColumnIndexOrThrow("_status"))];
                info.error = DownloadInfo2.values()[cursor.getInt(cursor.getColumnIndexOrThrow("_error"))];
                info.networkType = NetworkType.values()[cursor.getInt(cursor.getColumnIndexOrThrow("_network_type")) + 1];
                info.created = cursor.getLong(cursor.getColumnIndexOrThrow("_created"));
                info.tag = cursor.getString(cursor.getColumnIndexOrThrow("_tag"));
                info.enqueueAction = EnqueueAction.values()[cursor.getInt(cursor.getColumnIndexOrThrow("_enqueue_action"))];
                info.identifier = cursor.getLong(cursor.getColumnIndexOrThrow("_identifier"));
                // SQLite has no boolean type, so any nonzero integer reads as true.
                info.downloadOnEnqueue = cursor.getInt(cursor.getColumnIndexOrThrow("_download_on_enqueue")) != 0;
                info.extras = DownloadConverters.stringToMap(cursor.getString(cursor.getColumnIndexOrThrow("_extras")));
                info.autoRetryMaxAttempts = cursor.getInt(cursor.getColumnIndexOrThrow("_auto_retry_max_attempts"));
                info.autoRetryAttempts = cursor.getInt(cursor.getColumnIndexOrThrow("_auto_retry_attempts"));
                rows.add(info);
            }
        }
        return rows;
    }
}
