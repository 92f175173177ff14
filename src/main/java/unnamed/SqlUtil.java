package unnamed;

import java.util.ArrayList;

/**
 * Statements run directly on a connection.
 */
public final class SqlUtil {

    public static void execSql(String sql, SqlConnection db) {
        SqlStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Drops the triggers that keep FTS content tables in step, so a migration can change their
     * tables.
     */
    public static void dropFtsSyncTriggers(SqlConnection db) {
        ArrayList<String> names = new ArrayList<>();
        SqlStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                String name = statement.getText(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    names.add(name);
                }
            }
        } finally {
            statement.close();
        }
        for (String name : names) {
            execSql("DROP TRIGGER IF EXISTS " + name, db);
        }
    }
}
