/*
 * Binds download records to one of two prepared statements on the requests table, chosen by which
 * constructor ran: the single-argument one deletes by id, and the one taking a queue store
 * rewrites every column of a row. insertAll takes a statement through acquire, then binds and
 * executes it once per list item. Its finally block returns the statement through release even
 * when binding or execution throws. createQuery supplies the SQL for the same mode, so the
 * parameter order in bind must stay in step with the column order in that SQL.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.List;

public final class DownloadInfoAdapter extends SharedStatement {
    // 0 deletes a request by id, 1 updates the whole request row.
    public final int mode;

    public DownloadInfoAdapter(DownloadDatabase_Impl impl) {
        super(impl);
        this.mode = 0;
    }

    public final void insertAll(List list) {
        SQLiteStatementWrapper statementWrapper = acquire();
        try {
            // The same statement is reused for every item, and each pass rebinds every parameter
            // the query uses before running it; an empty list executes nothing.
            for (Object obj : list) {
                bind(statementWrapper, obj);
                statementWrapper.executeUpdateDelete();
            }
        } finally {
            release(statementWrapper);
        }
    }

    public final void bind(SQLiteStatementWrapper statement, Object obj) {
        switch (mode) {
            case 0:
                statement.bindLong(1, ((DownloadInfo) obj).getId());
                return;
            default:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                statement.bindLong(1, downloadInfo.getId());
                statement.bindString(2, downloadInfo.getNamespace());
                statement.bindString(3, downloadInfo.getUrl());
                statement.bindString(4, downloadInfo.getFile());
                statement.bindLong(5, downloadInfo.getGroup());
                statement.bindLong(6, downloadInfo.getPriority().value);
                statement.bindString(7, DownloadConverters.headersToString(downloadInfo.getHeaders()));
                statement.bindLong(8, downloadInfo.getDownloaded());
                statement.bindLong(9, downloadInfo.getTotal());
                statement.bindLong(10, downloadInfo.getStatus().value);
                statement.bindLong(11, downloadInfo.getError().value);
                statement.bindLong(12, downloadInfo.getNetworkType().value);
                statement.bindLong(13, downloadInfo.getCreated());
                // A null tag is bound as SQL NULL rather than being passed to bindString.
                if (downloadInfo.getTag() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, downloadInfo.getTag());
                }
                statement.bindLong(15, downloadInfo.getEnqueueAction().value);
                statement.bindLong(16, downloadInfo.getIdentifier());
                // The boolean is stored as 1 for true or 0 for false.
                statement.bindLong(17, (long) (downloadInfo.getDownloadOnEnqueue() ? 1 : 0));
                statement.bindString(18, DownloadConverters.extrasToString(downloadInfo.getExtras()));
                statement.bindLong(19, downloadInfo.getAutoRetryMaxAttempts());
                statement.bindLong(20, downloadInfo.getAutoRetryAttempts());
                // Parameter 21 fills the WHERE clause, so the row is matched by the same id that
                // is written to parameter 1.
                statement.bindLong(21, downloadInfo.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `requests` WHERE `_id` = ?";
            default:
                return "UPDATE OR REPLACE `requests` SET `_id` = ?,`_namespace` = ?,`_url` = ?,`_file` = ?,`_group` = ?,`_priority` = ?,`_headers` = ?,`_written_bytes` = ?,`_total_bytes` = ?,`_status` = ?,`_error` = ?,`_network_type` = ?,`_created` = ?,`_tag` = ?,`_enqueue_action` = ?,`_identifier` = ?,`_download_on_enqueue` = ?,`_extras` = ?,`_auto_retry_max_attempts` = ?,`_auto_retry_attempts` = ? WHERE `_id` = ?";
        }
    }

    /**
     * Selects the full-row update (mode 1); the queue store argument is not stored on the
     * instance.
     */
    public DownloadInfoAdapter(QueueStore queueStore, DownloadDatabase_Impl impl) {
        super(impl);
        this.mode = 1;
    }
}
