package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open database file; prepare() gives a statement on it.
 */
public final class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }
}
