/*
 * Runs a block on a CacheDatabase's connection and returns what the block returns. When
 * inTransaction is set, the block runs inside a transaction that commits only if the block returns
 * normally.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.function.Function;

/**
 * Runs a DAO's work on the database's connection, in a transaction when asked.
 */
public final class DbUtil {

    public static Object perform(CacheDatabase database, boolean readOnly, boolean inTransaction, Function<SqlConnection, Object> block) {
        // Threads with no looper have a null Looper.myLooper(), which never equals the main
        // looper, so those threads pass this check.
        if (!database.builder.allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        SqlConnection connection = database.getConnection();
        if (!inTransaction) {
            return block.apply(connection);
        }
        SQLiteDatabase db = connection.db;
        db.beginTransaction();
        try {
            Object result = block.apply(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            // When the block throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the work back, and the exception still reaches the caller.
            db.endTransaction();
        }
    }
}
