package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The SQLite database events wait in before they are sent, opened at the given schema version.
public final class EventDatabase extends SQLiteOpenHelper {
    public static int schemaVersion = 1;

    public EventDatabase(Integer version, Context context, String name) {
        super(context, name, null, version);
    }

    // The tables come with the store that writes the events.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
