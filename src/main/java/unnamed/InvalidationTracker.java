package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Records which tables of a database change: on open, triggers mark a table's row in the temporary
 * room_table_modification_log after each insert, update or delete.
 */
public final class InvalidationTracker {
    public final String[] tableNames;

    // The trigger upkeep, the changes counted per table by refreshes, and the tables with triggers.
    public final TriggerSync syncScope;
    public final Map<String, Integer> tableVersions = new HashMap<>();
    public final String[] triggers;

    public InvalidationTracker(CacheDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
        this.syncScope = new TriggerSync(this, database);
        this.triggers = tableNames;
    }

    public void internalInit(SqlConnection db) {
        SqlUtil.execSql("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", db);
        for (int id = 0; id < tableNames.length; id++) {
            SqlStatement statement = db.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                SqlUtil.execSql("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + operation
                        + "` AFTER " + operation + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                        + id + " AND invalidated = 0; END", db);
            }
        }
    }
}
