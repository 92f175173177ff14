/*
 * Implements RoomDB over one fav_data table: createOpenDelegate returns callbacks that create,
 * drop and validate it, and dao() lazily builds one FavDaoImpl bound to this instance. The ten
 * columns mirror the ten fields of Fav, and onValidateSchema rebuilds the expected layout column
 * by column and compares it with what is read from the connection. Type converters come from
 * FavDaoImpl, and no automatic migrations are declared.
 */
package com.app.bluesun.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LifecycleHelper;
import unnamed.TableColumn;
import unnamed.TableSchema;
import unnamed.ValidationResult;
import unnamed.SqlUtil;
import unnamed.OpenDelegate;
import unnamed.FavDaoImpl;
import unnamed.InvalidationTracker;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
    public RoomDB_Impl() {
    }

    // Filled once by dao(); volatile makes the lock-free fast path in dao() see the finished
    // object.
    private volatile DAO _dAO;

    @Override
    public OpenDelegate createOpenDelegate() {
        // createAllTables writes this first string into room_master_table as well, so edit both
        // together.
        final OpenDelegate _openDelegate = new OpenDelegate("8c73b7654f2be17afa55894a2017622b", 3, "7f3302ab2bf5a9249102c292f9a214d2") {
            @Override
            public void createAllTables(SqlConnection _db) {
                // Unlike watch_data, this table has no genre, tag or download columns; so is the
                // autoincrement key, and time and episode are the only other NOT NULL columns,
                // matching Fav's long and int fields.
                SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `fav_data` (`so` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `year` TEXT, `season` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `fetch` TEXT, `link` TEXT, `url` TEXT)", _db);
                SqlUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _db);
                // The fixed id with INSERT OR REPLACE overwrites the single identity row instead
                // of adding another.
                SqlUtil.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c73b7654f2be17afa55894a2017622b')", _db);
            }

            @Override
            public void dropAllTables(SqlConnection _db) {
                // room_master_table survives; only fav_data is removed.
                SqlUtil.execSql("DROP TABLE IF EXISTS `fav_data`", _db);
            }

            @Override
            public void onCreate(SqlConnection _db) {
            }

            @Override
            public void onOpen(SqlConnection _db) {
                RoomDB_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SqlConnection _db) {
                SqlUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SqlConnection _db) {
            }

            @Override
            public ValidationResult onValidateSchema(
                    SqlConnection _db) {
                // Compare the expected table layout with the one on disk
                final HashMap<String, TableColumn> _columnsFavData = new HashMap<String, TableColumn>(10);
                // Each TableColumn repeats the CREATE statement: a first argument of 1 marks so as
                // the sole primary key, and the final true flags so, time and episode as NOT NULL.
                // A column added to fav_data needs a matching entry here.
                _columnsFavData.put("so", new TableColumn(1, 1, "so", "INTEGER", null, true));
                _columnsFavData.put("title", new TableColumn(0, 1, "title", "TEXT", null, false));
                _columnsFavData.put("year", new TableColumn(0, 1, "year", "TEXT", null, false));
                _columnsFavData.put("season", new TableColumn(0, 1, "season", "TEXT", null, false));
                _columnsFavData.put("cover", new TableColumn(0, 1, "cover", "TEXT", null, false));
                _columnsFavData.put("time", new TableColumn(0, 1, "time", "INTEGER", null, true));
                _columnsFavData.put("episode", new TableColumn(0, 1, "episode", "INTEGER", null, true));
                _columnsFavData.put("fetch", new TableColumn(0, 1, "fetch", "TEXT", null, false));
                _columnsFavData.put("link", new TableColumn(0, 1, "link", "TEXT", null, false));
                _columnsFavData.put("url", new TableColumn(0, 1, "url", "TEXT", null, false));
                // Both sets are empty because fav_data has no foreign keys or indices.
                final HashSet _foreignKeysFavData = new HashSet(0);
                final HashSet _indicesFavData = new HashSet(0);
                final TableSchema _infoFavData = new TableSchema("fav_data", _columnsFavData, _foreignKeysFavData, _indicesFavData);
                final TableSchema _existingFavData = LifecycleHelper.readTableInfo("fav_data", _db);
                // A mismatch returns an invalid result whose text names fav_data, the Fav class,
                // and the expected and found layouts.
                if (!_infoFavData.equals(_existingFavData)) {
                    return new ValidationResult("fav_data(com.app.bluesun.library.Fav).\n"
                            + " Expected:\n" + _infoFavData + "\n"
                            + " Found:\n" + _existingFavData, false);
                }
                return new ValidationResult(null, true);
            }
        };
        return _openDelegate;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // fav_data is the only observed table; the shadow-table and view maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav_data");
    }

    @Override
    public void clearAllTables() {
        // Clears only fav_data.
        performClear(false, "fav_data");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The entry is keyed by DAO, with the list supplied by FavDaoImpl.
        _typeConvertersMap.put(DAO.class, FavDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // This set is empty, like the list from getAutoMigrations: this database declares no
        // automatic migrations.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(
            Map<Class<Object>, Object> autoMigrationSpecsMap) {
        final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
        return _autoMigrations;
    }

    @Override
    public DAO dao() {
        if (_dAO != null) {
            return _dAO;
        } else {
            synchronized (this) {
                if (_dAO == null) {
                    _dAO = new FavDaoImpl(this);
                }
                return _dAO;
            }
        }
    }
}
