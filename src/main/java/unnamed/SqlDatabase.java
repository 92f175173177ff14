package unnamed;

import android.database.sqlite.SQLiteDatabase;

// A writable database file with the one statement its writer runs, bound anew on each execSQL.
public final class SqlDatabase {
    public final SQLiteDatabase db;
    public final String sql;

    public SqlDatabase(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void execSQL(Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void close() {
        db.close();
    }
}
