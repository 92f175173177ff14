/*
 * Passes binds and execution straight through to the wrapped SQLiteStatement; indexes start at 1,
 * as SQLite requires.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

// A compiled statement; values are bound by 1-based index.
public final class SQLiteStatementWrapper {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Returns the number of rows that the UPDATE or DELETE changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
