/*
 * Holds a generated database's setup and opening rules around one SQLiteOpenHelper, and must be
 * given init() before getConnection, compileStatement, performClear or close, which all go through
 * the helper. The file opens the first time getConnection asks for it. New files get their tables
 * and then the delegate's onCreate. A version change in either direction goes through migrate,
 * which finds a chain of migrations with findMigrations. Every open then runs checkIdentity, which
 * compares or writes the hash kept in room_master_table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of a generated database: DatabaseBuilder makes the _Impl subclass and calls init(). The file
 * opens on first use; the version is the file's user_version, the identity hash is kept in
 * room_master_table and checked on every open.
 */
public abstract class CacheDatabase {
    /**
     * Read by migrate for its requireMigration and allowDestructiveMigrationOnDowngrade flags, and
     * by findMigrations for the migrations in holder.target.
     */
    public DatabaseBuilder builder;
    public InvalidationTracker invalidationTracker;
    /**
     * Made in init. It gives the helper its version, the identity hashes, and the create, drop,
     * validate and migration hooks that the helper callbacks call.
     */
    private OpenDelegate delegate;
    /**
     * Stays null until init, so any use of the connection before init fails with a
     * NullPointerException.
     */
    private SQLiteOpenHelper helper;

    public abstract OpenDelegate createOpenDelegate();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();

    public abstract List<SchemaMigration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap);

    /**
     * The delegate is made before the helper because the helper's version is delegate.version;
     * building the helper does not open the file yet.
     */
    public void init(DatabaseBuilder builder) {
        this.builder = builder;
        delegate = createOpenDelegate();
        invalidationTracker = createInvalidationTracker();
        helper = new SQLiteOpenHelper(builder.context, builder.name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                SqlConnection connection = new SqlConnection(db);
                // Tables exist before the delegate's onCreate hook runs, so that hook can use
                // them.
                delegate.createAllTables(connection);
                delegate.onCreate(connection);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Upgrade and downgrade share migrate, which tells the direction apart by
                // comparing the two versions.
                migrate(new SqlConnection(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(new SqlConnection(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                SqlConnection connection = new SqlConnection(db);
                // The hash is checked or written before the delegate's onOpen, so onOpen never
                // sees a file whose hash was refused.
                checkIdentity(connection);
                delegate.onOpen(connection);
            }
        };
    }

    public SqlConnection getConnection() {
        // A new wrapper each call, around the helper's writable database; the first call triggers
        // the create, upgrade or downgrade, and open callbacks.
        return new SqlConnection(helper.getWritableDatabase());
    }

    // Runs the migrations that lead from one version to the other; without them the tables are
    // recreated when the builder allows it.
    private void migrate(SqlConnection db, int from, int to) {
        List<SchemaMigration> path = findMigrations(from, to);
        // A null path means no chain of migrations reaches the target version.
        if (path != null) {
            delegate.onPreMigrate(db);
            for (SchemaMigration migration : path) {
                migration.migrate(db);
            }
            // Validation runs after every step of the path; on failure it throws before the hash
            // is written.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            writeIdentity(db);
        } else if (from > to && builder.allowDestructiveMigrationOnDowngrade || !builder.requireMigration) {
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
        } else {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
    }

    private List<SchemaMigration> findMigrations(int from, int to) {
        // Auto migrations come first and get an empty spec map; on equal length they win ties,
        // because a later migration replaces next only when it is strictly longer.
        List<SchemaMigration> all = new ArrayList<>(getAutoMigrations(new HashMap<>()));
        // and the migrations added to the builder, by start and end version
        for (Object byEnd : ((Map) builder.holder.target).values()) {
            all.addAll(((Map) byEnd).values());
        }
        ArrayList<SchemaMigration> path = new ArrayList<>();
        int version = from;
        // Equal versions give an empty path, so migrate only validates and writes the hash.
        while (version != to) {
            SchemaMigration next = null;
            for (SchemaMigration m : all) {
                // When going up, a step must end above the current version and no further than the
                // target; when going down, below it and no further than the target.
                boolean towards = from < to ? m.endVersion > version && m.endVersion <= to : m.endVersion < version && m.endVersion >= to;
                // The longest step from the current version is taken first.
                if (m.startVersion == version && towards && (next == null || Math.abs(m.endVersion - version) > Math.abs(next.endVersion - version))) {
                    next = m;
                }
            }
            if (next == null) {
                // Once no step starts at the current version, the whole search gives null.
                return null;
            }
            path.add(next);
            version = next.endVersion;
        }
        return path;
    }

    // A file written with another schema under the same version is refused; a file without the
    // master table is validated and then given the hash.
    private void checkIdentity(SqlConnection db) {
        SqlStatement statement = db.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        boolean hasMaster;
        try {
            hasMaster = statement.step();
        } finally {
            statement.close();
        }
        if (hasMaster) {
            String hash = null;
            // With no row for id 42, hash stays null and matches neither expected hash.
            statement = db.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (statement.step()) {
                    hash = statement.getText(0);
                }
            } finally {
                statement.close();
            }
            // Either the current hash or the legacy hash is accepted.
            if (!delegate.identityHash.equals(hash) && !delegate.legacyIdentityHash.equals(hash)) {
                throw new IllegalStateException("The database schema changed but its version number (" + delegate.version
                        + ") did not. Expected identity hash: " + delegate.identityHash + ", found: " + hash);
            }
        } else {
            // A file without the master table is accepted only if its schema validates; it is then
            // stamped with the current hash.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("The database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            writeIdentity(db);
        }
    }

    private void writeIdentity(SqlConnection db) {
        // The table is created first because migrate and checkIdentity can reach this point on a
        // file that lacks it.
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // INSERT OR REPLACE keeps a single row for id 42, overwriting any older hash.
        SqlStatement statement = db.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, delegate.identityHash);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public SQLiteStatementWrapper compileStatement(String sql) {
        // Goes through getConnection, so it can open, create or migrate the file.
        return new SQLiteStatementWrapper(getConnection().db.compileStatement(sql));
    }

    public void close() {
        helper.close();
    }

    public void internalInitInvalidationTracker(SqlConnection db) {
        invalidationTracker.internalInit(db);
    }

    /**
     * Deletes every row of the given tables in one transaction.
     */
    public void performClear(boolean hasForeignKeys, String... tableNames) {
        SQLiteDatabase db = getConnection().db;
        db.beginTransaction();
        try {
            if (hasForeignKeys) {
                // SQLite defers foreign key checks until the transaction commits, so tables can be
                // emptied in any order.
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            for (String table : tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, this line is skipped and endTransaction rolls back every
            // delete; an empty list of tables commits nothing.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
