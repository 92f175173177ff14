package unnamed;

import android.util.Log;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.util.HashMap;

/**
 * Shared helpers of the screens and the database layer.
 */
public final class LifecycleHelper {

    /**
     * The layout of a table as the file has it (PRAGMA table_info); foreign keys and indices are
     * not read.
     */
    public static TableSchema readTableInfo(String table, SqlConnection db) {
        HashMap<String, TableColumn> columns = new HashMap<>();
        SqlStatement statement = db.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int name = NetworkUtil.getColumnIndex(statement, "name");
            int type = NetworkUtil.getColumnIndex(statement, "type");
            int notNull = NetworkUtil.getColumnIndex(statement, "notnull");
            int pk = NetworkUtil.getColumnIndex(statement, "pk");
            int defaultValue = NetworkUtil.getColumnIndex(statement, "dflt_value");
            while (statement.step()) {
                String columnName = statement.getText(name);
                columns.put(columnName, new TableColumn((int) statement.getLong(pk), 2, columnName, statement.getText(type),
                        statement.isNull(defaultValue) ? null : statement.getText(defaultValue), statement.getLong(notNull) != 0));
            }
        } finally {
            statement.close();
        }
        return new TableSchema(table, columns, null, null);
    }

    // A download starts over: its parts go (notifyIdWithString).
    public static void notifyInfo(DownloadInfo info) {
        Log.d("fetch2", "Download " + info.getId() + " starts over");
    }

    // Deletes the parts of download id, the files "<id>.*" in dir.
    public static void notifyIdWithString(int id, String dir) {
        File[] parts = dir == null ? null : new File(dir).listFiles((folder, name) -> name.startsWith(id + "."));
        if (parts != null) {
            for (File part : parts) {
                part.delete();
            }
        }
    }

    // The HTTP request a download is fetched with
    public static DatabaseHolder toDatabaseHolder(DownloadRequest request) {
        DatabaseHolder holder = new DatabaseHolder();
        holder.setUrl(request.getUrl());
        return holder;
    }
}
