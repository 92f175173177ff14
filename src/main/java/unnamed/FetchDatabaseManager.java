/*
 * Opens the download database with the given migrations, keeps a writable handle, and repairs
 * stored download rows once per shared FetchState. Rows with status ordinal 1 or 3 whose file is
 * missing are reset, ordinal 2 rows become queued or completed, and ordinal 4 rows lacking a total
 * get one. saveInfo writes progress inside a transaction and close shuts both handles. saveInfo,
 * loadRequestsOnce and the update step of reconcileStatuses call throwIfClosed first, so they fail
 * with DownloadException after close.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.tonyodev.fetch2.database.DownloadDatabase;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FetchDatabaseManager implements Closeable {

    public final Logger4 logger;

    public final FetchState state;

    public final DataSourceFactory settings;

    public final SqlDatabase db;

    public DatabaseWrapper wrapper;

    /**
     * Volatile so a close on one thread is seen by throwIfClosed on others; close sets it and
     * nothing here clears it.
     */
    public volatile boolean closed;

    public final DownloadDatabase database;

    /**
     * Matches _status 1 or 2; the pending query below also matches 9.
     */
    public final String activeRequestsQuery;

    public final String pendingRequestsQuery;

    public final ArrayList changedInfos;

    public FetchDatabaseManager(Context context, Logger4 logger, Migration[] migrations, FetchState state, DataSourceFactory settings)
    {
        this.logger = logger;
        this.state = state;
        this.settings = settings;
        DatabaseBuilder builder = AppPermissions.databaseBuilder(
                context, DownloadDatabase.class, "LibGlobalFetchLib.db"
        );
        Migration[] migrationsCopy = Arrays.copyOf(migrations, migrations.length);
        // Register the versions covered by each migration
        Set versionSet = builder.entities;
        // Both ends of every migration go into the set, and versions shared by several migrations
        // are stored once.
        for (Migration m : migrationsCopy) {
            versionSet.add(m.startVersion);
            versionSet.add(m.endVersion);
        }
        TaskHolder holderCopy = builder.holder;
        Migration[] holderArray = Arrays.copyOf(migrationsCopy, migrationsCopy.length);
        holderCopy.getClass();
        for (Migration m : holderArray) holderCopy.addMigration(m);

        this.database = (DownloadDatabase) builder.build();
        // Asking for the writable database opens it here, so failures to open surface from the
        // constructor.
        this.db = this.database.getOpenHelper().getWritableDatabase();

        activeRequestsQuery = "SELECT _id FROM requests WHERE _status = '1' OR _status = '2'";
        pendingRequestsQuery = "SELECT _id FROM requests WHERE _status = '1' OR _status = '2' OR _status = '9'";

        changedInfos = new ArrayList();

    }

    /**
     * Writes downloaded bytes, total, status value and id for one download in its own transaction;
     * SQLite failures are caught and not rethrown.
     */
    public final void saveInfo(DownloadInfo downloadInfo) {
        Logger4 logger4 = this.logger;
        SqlDatabase sqlDatabase = this.db; 
        
        this.throwIfClosed();

        try {
            sqlDatabase.beginTransaction();
            // binds downloaded bytes, total bytes, status value and id
            sqlDatabase.execSQL(new Object[]{downloadInfo.getDownloaded(), downloadInfo.getTotal(), downloadInfo.getStatus().value, downloadInfo.getId()});
            sqlDatabase.setTransactionSuccessful(); 
            
        } catch (SQLiteException sQLiteException) {
            logger4.getClass();
  
        }

        // Ended outside the first try so the transaction begun above is closed even when the write
        // throws before setTransactionSuccessful.
        SqlDatabase sqlDatabase2 = this.db; 
        
        try {
            sqlDatabase2.endTransaction(); 
            
        } catch (SQLiteException sQLiteException) {
            logger4.getClass();
      
        }
    }


    public final void throwIfClosed() {
        if (this.closed) {
            throw new DownloadException("LibGlobalFetchLib database is closed", false);
        }
    }

    /**
     * Runs both reconciliation passes only while the shared state is not yet loaded; an exception
     * during them leaves loaded false, so a later call runs them again.
     */
    public final void loadRequestsOnce() {
        this.throwIfClosed(); 

        FetchState fetchState = this.state;
        Object object = fetchState.lock; 
        synchronized (object) { 
            if (!fetchState.loaded) { 

                // Checked again inside the lock because close may run while this caller waits for
                // it.
                this.throwIfClosed();

                // Load all download requests from the database
                List<DownloadInfo> list = this.database.requestDao().get(); 

                // First pass: reset downloads whose file is missing and fix missing totals
                this.reconcileStatuses(list, false);

                // Second pass: additionally settle downloads left in the active state
                this.reconcileStatuses(list, true);
                
                fetchState.loaded = true; 
            }
        }
    }
            

    
    /**
     * Repairs rows in place by status ordinal, collects them in changedInfos, writes them back in
     * one update and returns whether any row changed. With checkCompletedWithoutFile false,
     * ordinal 2 rows are left untouched.
     */
    public final boolean reconcileStatuses(List list, boolean checkCompletedWithoutFile) {
        Iterator iterator;
        this.changedInfos.clear();
        DownloadInfo downloadInfo;
        infoLoop: for (iterator = list.iterator(); iterator.hasNext(); ) {
            downloadInfo = (DownloadInfo)iterator.next();
            int n = downloadInfo.getStatus().ordinal();
            switch (n) {
                // These ordinals need no repair.
                case 0: 
                case 5: 
                case 6: 
                case 7: 
                case 8: 
                case 9: {
                    continue infoLoop;
                }
                case 3: 
                case 1: {
                    // Bytes recorded but no file on disk: downloaded 500 with a missing file
                    // becomes downloaded 0, total -1. The reset row then has downloaded 0, so the
                    // second pass skips it.
                    if (downloadInfo.getDownloaded() > 0L && !settings.fileExists(downloadInfo.getFile())) {
                        downloadInfo.setDownloaded(0L);
                        downloadInfo.setTotal(-1L);
                        Clock clock = Ln.clock;
                        DownloadInfo2 downloadInfo2 = DownloadInfo2.NONE; // clear the error
                        downloadInfo.setError(downloadInfo2);
                        this.changedInfos.add(downloadInfo);

                        // Listeners are notified only once a wrapper is attached; the namespace
                        // comes from its factory's settings.
                        if (this.wrapper != null) {
                            DatabaseWrapper databaseWrapper = this.wrapper;
                            DataSourceFactory callbackManager = ((InnerHandle)((HandleHolder)databaseWrapper.handle).inner).factory;

                            LifecycleHelper.notifyInfo(downloadInfo);
                            String namespace = (String) callbackManager.settings;
                            LifecycleHelper.notifyIdWithString(downloadInfo.getId(), namespace);
                        } 
                    } 
                    continue infoLoop; 
                } 
                case 2: { 
                    if (!checkCompletedWithoutFile) continue infoLoop; 
                    DownloadStatus downloadStatus = DownloadStatus.QUEUED; // re-queue unless fully downloaded
                    // Completed needs both counts positive and downloaded at least total: 100 of
                    // 100 completes, while 50 of 100 or total -1 is queued.
                    if (downloadInfo.getDownloaded() > 0L && downloadInfo.getTotal() > 0L && downloadInfo.getDownloaded() >= downloadInfo.getTotal())
                        downloadStatus = DownloadStatus.COMPLETED;
                    downloadInfo.setStatus(downloadStatus);
                    Clock clock = Ln.clock;
                    DownloadInfo2 downloadInfo2 = DownloadInfo2.NONE; // clear the error
                    downloadInfo.setError(downloadInfo2);
                    this.changedInfos.add(downloadInfo);
                    continue infoLoop; 
                } 
                case 4: { 
                    // Only a total below 1 with some bytes is fixed: total -1 with 2048 downloaded
                    // becomes total 2048.
                    if (downloadInfo.getTotal() >= 1L || downloadInfo.getDownloaded() <= 0L) continue infoLoop; 
                    downloadInfo.setTotal(downloadInfo.getDownloaded());

                    Clock clock = Ln.clock;
                    DownloadInfo2 downloadInfo2 = DownloadInfo2.NONE; // clear the error
                    downloadInfo.setError(downloadInfo2);
                    this.changedInfos.add(downloadInfo);
                    continue infoLoop; 
                } 
            } 
            // Reached only for an ordinal outside 0 to 9, which ends the pass before any update is
            // written.
            throw new DownloadException(9);


        }

        int n = this.changedInfos.size();
        
        if (n > 0) {
            try {
                this.throwIfClosed(); 
                // A closed manager or DAO failure is caught below, so the method still returns
                // true.
                this.database.requestDao().update(this.changedInfos);
            } catch (Exception exception) {
                Logger4 logger4 = this.logger;
                logger4.getClass(); 
            } 
        }

        this.changedInfos.clear();
        return n > 0;
    }

   

    @Override
    public final void close() {
        // The flag is set before the handles close, so throwIfClosed rejects new work while they
        // shut down.
        if (this.closed) {
            return;
        }
    
        this.closed = true;

        try {
            // Each close has its own try so a failure here does not skip closing the database
            // object.
            this.db.close(); // closes the raw database
        } catch (Exception exception) {
        }

        try {
            this.database.close();  // Room DB close
        } catch (Exception exception2) {
        }

        
        Logger4 logger4 = this.logger; 
        logger4.getClass(); 

    }
}
