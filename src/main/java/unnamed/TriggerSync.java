package unnamed;

import android.database.Cursor;

import java.util.Map;

/**
 * Keeps an InvalidationTracker's temporary triggers and change log in step with its database.
 */
public final class TriggerSync {
    public final InvalidationTracker tracker;
    public final CacheDatabase database;

    public TriggerSync(InvalidationTracker tracker, CacheDatabase database) {
        this.tracker = tracker;
        this.database = database;
    }

    // Creates the log table and the triggers that are missing.
    public void sync() {
        tracker.internalInit(database.getConnection());
    }

    /**
     * Counts a change in tableVersions for every table of tables whose log row is set, then clears
     * the log.
     */
    public void refreshVersions(Map<String, Integer> tableVersions, String[] tables) {
        SqlConnection connection = database.getConnection();
        try (Cursor cursor = connection.db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null)) {
            while (cursor.moveToNext()) {
                tableVersions.merge(tables[cursor.getInt(0)], 1, Integer::sum);
            }
        }
        SqlUtil.execSql("UPDATE room_table_modification_log SET invalidated = 0", connection);
    }
}
