/*
 * Supplies one shared "watchlist" database, created on the first getInstance call, whose dao()
 * gives the DAOWatch for WatchList records.
 */
package com.app.bluesun.library;

import android.content.Context;

import unnamed.AppPermissions;
import unnamed.CacheDatabase;
import unnamed.DatabaseBuilder;

public abstract class RoomDBWatch extends CacheDatabase {
    /**
     * The field is volatile so that a thread skipping the lock still sees a fully built instance.
     */
    private static volatile RoomDBWatch database;
    private static final String DATABASE_NAME = "watchlist";

    public static RoomDBWatch getInstance(Context context) {
        // The field is checked once without the lock, so later calls skip locking, and again
        // inside it, so two racing first calls build only one instance.
        if (database == null) {
            synchronized (RoomDBWatch.class) {
                if (database == null) {
                    DatabaseBuilder th = AppPermissions.databaseBuilder(context.getApplicationContext(), RoomDBWatch.class, DATABASE_NAME);
                    // Schema changes recreate the tables; queries may run on the main thread
                    th.requireMigration = false;
                    th.allowDestructiveMigrationOnDowngrade = true;
                    th.allowMainThreadQueries = true;
                    database = (RoomDBWatch) th.build();
                }
            }
        }
        return database;
    }

    public abstract DAOWatch dao();
}
