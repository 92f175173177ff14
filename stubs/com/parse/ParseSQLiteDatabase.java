// Stand-in for Parse's ParseSQLiteDatabase: the offline store's SQLite database, and the continuations that finish its calls.
package com.parse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.parse.boltsinternal.Task;

public class ParseSQLiteDatabase {
    SQLiteDatabase db;

    /** Opens the database through helper once task has ended. */
    public static Task openWithHelper(ParseSQLiteDatabase database, SQLiteOpenHelper helper, Task task) {
        if (task.getError() != null) return task;
        database.db = helper.getWritableDatabase();
        return Task.forResult(database);
    }

    /** A query's cursor, its rows read here rather than on the thread that takes it. */
    public static Task queryRows(Task t) {
        if (t.getError() == null) ((Cursor) t.getResult()).getCount();
        return t;
    }

    public static Task rawQuery(Task t) {
        return queryRows(t);
    }

    /** SQLite answers -1 for a row it could not insert. */
    public static Task insertRows(Task t) {
        if (t.getError() != null) return t;
        if ((Long) t.getResult() == -1) return Task.forError(new SQLiteException("row not inserted"));
        return Task.forResult(null);
    }

    public static Task replaceRows(Task t) {
        return insertRows(t);
    }

    /** How many rows changed is not passed on. */
    public static Task deleteRows(Task t) {
        return t.getError() != null ? t : Task.forResult(null);
    }

    public static Task updateRows(Task t) {
        return deleteRows(t);
    }

    public static Task countRows(Task t) {
        if (t.getError() != null) return t;
        try (Cursor cursor = (Cursor) t.getResult()) {
            return Task.forResult(cursor.getCount());
        }
    }

    public static Task beginTransaction(Task t) {
        if (t.getError() == null) ((SQLiteDatabase) t.getResult()).beginTransaction();
        return t;
    }

    public static Task endTransaction(Task t) {
        if (t.getError() == null) ((SQLiteDatabase) t.getResult()).endTransaction();
        return t;
    }

    public static Task executeSql(Task t) {
        if (t.getError() != null) return t;
        try (SQLiteStatement statement = (SQLiteStatement) t.getResult()) {
            statement.execute();
        }
        return Task.forResult(null);
    }

    public static Task closeDatabase(Task t) {
        if (t.getError() != null) return t;
        ((SQLiteDatabase) t.getResult()).close();
        return Task.forResult(null);
    }

    /** The database that t opened, ready for the offline store. */
    public static Task openDatabase(Task t) {
        if (t.getError() != null) return t;
        ParseSQLiteDatabase database = new ParseSQLiteDatabase();
        database.db = (SQLiteDatabase) t.getResult();
        return Task.forResult(database);
    }
}
