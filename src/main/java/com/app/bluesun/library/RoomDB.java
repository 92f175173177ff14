/*
 * Supplies one shared database instance, stored under the name "database" and created on the first
 * getInstance call, whose dao() returns the DAO for Fav records.
 */
package com.app.bluesun.library;

import android.content.Context;

import unnamed.AppPermissions;
import unnamed.CacheDatabase;
import unnamed.DatabaseBuilder;

public abstract class RoomDB extends CacheDatabase {
    private static RoomDB database;
    private static String DATABASE_NAME = "database";

    /**
     * Being synchronized, concurrent first calls build at most one instance, and later calls
     * return the cached one.
     */
    public synchronized static RoomDB getInstance(Context context) {
        if (database == null) {
            DatabaseBuilder th = AppPermissions.databaseBuilder(context.getApplicationContext(), RoomDB.class, DATABASE_NAME);
            // Queries may run on the main thread; schema changes recreate the tables
            th.allowMainThreadQueries = true;
            th.requireMigration = false;
            th.allowDestructiveMigrationOnDowngrade = true;
            database = (RoomDB) th.build();
        }
        return database;
    }

    public abstract DAO dao();
}
