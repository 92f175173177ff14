/*
 * Implements RoomDBWatch over a single watch_data table: createOpenDelegate supplies the callbacks
 * that create, drop and validate that table, and dao() hands out one WatchDaoImpl bound to this
 * instance. The thirteen columns mirror WatchList's thirteen fields, and onValidateSchema compares
 * the expected layout with the one read from the connection, reporting both layouts when they
 * differ. Type converters come only from WatchDaoImpl, and no automatic migrations are registered.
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
import unnamed.InvalidationTracker;
import unnamed.WatchDaoImpl;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDBWatch_Impl extends RoomDBWatch {
    public RoomDBWatch_Impl() {
    }

    // Created lazily by dao(); it is volatile so the unlocked read in dao() sees a fully
    // constructed object.
    private volatile DAOWatch _dAOWatch;

    @Override
    public OpenDelegate createOpenDelegate() {
        // createAllTables also stores this first string in room_master_table, so the two must be
        // changed together.
        final OpenDelegate _openDelegate = new OpenDelegate("b9c2ee49c65a77ddddfb3632350b8c4a", 3, "4b3bc0adc40125361ec87bbbc5c7b009") {
            @Override
            public void createAllTables(SqlConnection _db) {
                // so is the autoincrement key; time and episode are NOT NULL, matching the long
                // and int fields in WatchList, and every TEXT column allows null.
                SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `watch_data` (`so` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `year` TEXT, `season` TEXT, `cover` TEXT, `genre` TEXT, `tag` TEXT, `time` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `fetch` TEXT, `link` TEXT, `url` TEXT, `download` TEXT)", _db);
                SqlUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _db);
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so running this
                // again adds no duplicate.
                SqlUtil.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9c2ee49c65a77ddddfb3632350b8c4a')", _db);
            }

            @Override
            public void dropAllTables(SqlConnection _db) {
                // Only watch_data is dropped; room_master_table is left in place.
                SqlUtil.execSql("DROP TABLE IF EXISTS `watch_data`", _db);
            }

            @Override
            public void onCreate(SqlConnection _db) {
            }

            @Override
            public void onOpen(SqlConnection _db) {
                RoomDBWatch_Impl.this.internalInitInvalidationTracker(_db);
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
                final HashMap<String, TableColumn> _columnsWatchData = new HashMap<String, TableColumn>(13);
                // The first argument is 1 only for so, the sole primary key column, and the last
                // argument is true exactly for so, time and episode, the NOT NULL columns in
                // createAllTables; keep these entries in step with that CREATE statement, since
                // both describe the same table.
                _columnsWatchData.put("so", new TableColumn(1, 1, "so", "INTEGER", null, true));
                _columnsWatchData.put("title", new TableColumn(0, 1, "title", "TEXT", null, false));
                _columnsWatchData.put("year", new TableColumn(0, 1, "year", "TEXT", null, false));
                _columnsWatchData.put("season", new TableColumn(0, 1, "season", "TEXT", null, false));
                _columnsWatchData.put("cover", new TableColumn(0, 1, "cover", "TEXT", null, false));
                _columnsWatchData.put("genre", new TableColumn(0, 1, "genre", "TEXT", null, false));
                _columnsWatchData.put("tag", new TableColumn(0, 1, "tag", "TEXT", null, false));
                _columnsWatchData.put("time", new TableColumn(0, 1, "time", "INTEGER", null, true));
                _columnsWatchData.put("episode", new TableColumn(0, 1, "episode", "INTEGER", null, true));
                _columnsWatchData.put("fetch", new TableColumn(0, 1, "fetch", "TEXT", null, false));
                _columnsWatchData.put("link", new TableColumn(0, 1, "link", "TEXT", null, false));
                _columnsWatchData.put("url", new TableColumn(0, 1, "url", "TEXT", null, false));
                _columnsWatchData.put("download", new TableColumn(0, 1, "download", "TEXT", null, false));
                // These are raw HashSets; watch_data declares no foreign keys or indices, so both
                // stay empty.
                final HashSet _foreignKeysWatchData = new HashSet(0);
                final HashSet _indicesWatchData = new HashSet(0);
                final TableSchema _infoWatchData = new TableSchema("watch_data", _columnsWatchData, _foreignKeysWatchData, _indicesWatchData);
                final TableSchema _existingWatchData = LifecycleHelper.readTableInfo("watch_data", _db);
                // Any difference yields an invalid result whose message names the table, the
                // WatchList class and both layouts.
                if (!_infoWatchData.equals(_existingWatchData)) {
                    return new ValidationResult("watch_data(com.app.bluesun.library.WatchList).\n"
                            + " Expected:\n" + _infoWatchData + "\n"
                            + " Found:\n" + _existingWatchData, false);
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
        // Only watch_data is tracked; the shadow-table and view maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watch_data");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "watch_data");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The entry is keyed by DAOWatch and filled from WatchDaoImpl, so the converter list
        // follows that implementation.
        _typeConvertersMap.put(DAOWatch.class, WatchDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // This method and getAutoMigrations return empty collections, declaring no automatic
        // migrations for watch_data.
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
    public DAOWatch dao() {
        if (_dAOWatch != null) {
            return _dAOWatch;
        } else {
            synchronized (this) {
                if (_dAOWatch == null) {
                    _dAOWatch = new WatchDaoImpl(this);
                }
                return _dAOWatch;
            }
        }
    }
}
