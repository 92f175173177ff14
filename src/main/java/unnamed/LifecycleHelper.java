package unnamed;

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

    // The HTTP request a download is fetched with
    public static DatabaseHolder toDatabaseHolder(DownloadRequest request) {
        DatabaseHolder holder = new DatabaseHolder();
        holder.setUrl(request.getUrl());
        return holder;
    }
}
