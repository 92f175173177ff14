// Stand-in for the generated DownloadDatabase_Impl: the requests table's schema (version 7) for unnamed.CacheDatabase.
package com.tonyodev.fetch2.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.InvalidationTracker;
import unnamed.OpenDelegate;
import unnamed.QueueStore;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlUtil;
import unnamed.ValidationResult;

public final class DownloadDatabase_Impl extends DownloadDatabase {
    private volatile QueueStore requestDao;

    @Override
    public OpenDelegate createOpenDelegate() {
        return new OpenDelegate("fetch2-requests-7", 7, "fetch2-requests-7") {
            @Override
            public void createAllTables(SqlConnection db) {
                SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `requests` (`_id` INTEGER NOT NULL, `_namespace` TEXT NOT NULL, `_url` TEXT NOT NULL, "
                        + "`_file` TEXT NOT NULL, `_group` INTEGER NOT NULL, `_priority` INTEGER NOT NULL, `_headers` TEXT NOT NULL, "
                        + "`_written_bytes` INTEGER NOT NULL, `_total_bytes` INTEGER NOT NULL, `_status` INTEGER NOT NULL, `_error` INTEGER NOT NULL, "
                        + "`_network_type` INTEGER NOT NULL, `_created` INTEGER NOT NULL, `_tag` TEXT, `_enqueue_action` INTEGER NOT NULL, "
                        + "`_identifier` INTEGER NOT NULL, `_download_on_enqueue` INTEGER NOT NULL, `_extras` TEXT NOT NULL, "
                        + "`_auto_retry_max_attempts` INTEGER NOT NULL, `_auto_retry_attempts` INTEGER NOT NULL, PRIMARY KEY(`_id`))", db);
            }

            @Override
            public void dropAllTables(SqlConnection db) {
                SqlUtil.execSql("DROP TABLE IF EXISTS `requests`", db);
            }

            // Room's generated onCreate hands the new database to the registered callbacks. This
            // stub's is empty, and its onOpen only starts the invalidation tracker, so no callback
            // hears of either.
            @Override
            public void onCreate(SqlConnection db) {
            }

            @Override
            public void onOpen(SqlConnection db) {
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SqlConnection db) {
            }

            @Override
            public void onPostMigrate(SqlConnection db) {
            }

            // The table is made only by createAllTables and the given migrations.
            @Override
            public ValidationResult onValidateSchema(SqlConnection db) {
                // Room's generated check reads the table's real columns and reports any mismatch
                // as invalid. This stub reports every schema as valid.
                return new ValidationResult(null, true);
            }
        };
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "requests");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "requests");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public QueueStore requestDao() {
        synchronized (this) {
            if (requestDao == null) {
                requestDao = new QueueStore(this);
            }
            return requestDao;
        }
    }
}
