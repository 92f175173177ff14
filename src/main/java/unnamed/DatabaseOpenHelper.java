package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Opens a database file for its callback's owner, which makes and migrates the tables itself.
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final AccessibilityProviderBase callback;

    public DatabaseOpenHelper(Context context, String name, AccessibilityProviderBase callback, DatabaseErrorHandler errorHandler) {
        super(context, name, null, 1, errorHandler);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
