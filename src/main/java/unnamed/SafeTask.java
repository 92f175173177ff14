/*
 * Runs one of fifteen branches chosen by taskType on the payload, which is cast to the type that
 * branch needs, and returns its result. The branches open an in-memory store, wait on a latch,
 * build a SQLite open helper, fetch a list, flush a journal, map a download request to a
 * DownloadInfo, schedule a retry, make a UUID, compile an insert statement, or run a Runnable or
 * Callable. Branches with no real result return CoroutineSuspended.instance. Any throwable,
 * checked ones included, leaves get unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SafeTask implements ResultSupplier {
    /**
     * Values 0 to 13 have their own case; any other value takes the insert-statement branch.
     */
    public final int taskType;
    /**
     * Must be the type the chosen branch casts to, or get throws ClassCastException.
     */
    public final Object payload;
    
    public SafeTask(final int taskType, final Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }
    
    @Override
    public final Object get() {
        try {
            switch (taskType) {
                case 0:
                    return ((Host) payload).create(":memory:");
                case 1:
                    ((LatchHolder) payload).latch.await();
                    return CoroutineSuspended.instance;
                case 2: {
                    final DatabaseConfig databaseConfig = (DatabaseConfig) payload;
                    final Context context = databaseConfig.context;
                    final String name = databaseConfig.name;
                    final AccessibilityProviderBase callback = new AccessibilityProviderBase(22);
                    callback.delegate = null;
                    final SQLiteOpenHelper openHelper = new DatabaseOpenHelper(context, name, callback, databaseConfig.errorHandler);
                    // The helper gets the config's write-ahead logging setting before it is
                    // returned.
                    openHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return openHelper;
                }
                case 3: {
                    final ResultSupplier resultSupplier = (ResultSupplier) payload;
                    List list;
                    try {
                        list = (List) resultSupplier.get();
                    } catch (Exception ex) {
                        // The supplier may throw this checked exception without declaring it
                        if (!(ex instanceof SSLPeerUnverifiedException)) {
                            throw ex;
                        }
                        // A failed peer check becomes an empty list rather than an error.
                        list = EmptyList.instance;
                    }
                    return list;
                }
                case 4:
                    return (List) payload;
                case 5: {
                    final JournalWriter journalWriter = (JournalWriter) payload;
                    // getClass only forces a NullPointerException here if the payload is null.
                    journalWriter.getClass();
                    try {
                        journalWriter.journal.flush(2, 0, false);
                    }
                    catch (IOException ex) {
                        // A flush IOException is reported through fail instead of being thrown, so
                        // this branch still returns normally.
                        journalWriter.fail(2, 2, ex);
                    }
                    return CoroutineSuspended.instance;
                }
                case 6: {
                    final LifecycleObserverTarget lifecycleObserverTarget = (LifecycleObserverTarget) payload;
                    final LifecycleObserverAdapter value = new LifecycleObserverAdapter(lifecycleObserverTarget);
                    return value;
                }
                case 7: {
                    final ParallelTask parallelTask = (ParallelTask) payload;
                    final DownloadRequest downloadRequest = parallelTask.request;
                    // The executor is only null-checked by getClass; the mapping uses the request
                    // alone.
                    parallelTask.executor.getClass();
                    final DownloadInfo obj = new DownloadInfo();
                    DownloadMapper.copyInto(downloadRequest, obj);
                    return obj;
                }
                case 8: {
                    final QueryTask queryTask = (QueryTask) payload;
                    return queryTask.store.fetch(queryTask.request);
                }
                case 9: {
                    final FetchContext fetchContext = (FetchContext) payload;
                    // A retry is scheduled only if the fetch is neither cancelled nor paused, the
                    // request's network type is connected and elapsed is above 500; elapsed 500
                    // schedules nothing and 501 schedules.
                    if (!fetchContext.cancelled && !fetchContext.paused && NetworkChecks.isConnected(fetchContext.request.networkType) && fetchContext.elapsed > 500L) {
                        fetchContext.scheduleRetry();
                    }
                    return CoroutineSuspended.instance;
                }
                case 10:
                    ((IdProvider) payload).getClass();
                    return UUID.randomUUID().toString();
                case 11:
                    ((Runnable) payload).run();
                    return CoroutineSuspended.instance;
                case 12:
                    return ((Callable) payload).call();
                case 13: {
                    final SequentialTask sequentialTask = (SequentialTask) payload;
                    final DownloadRequest downloadRequest2 = sequentialTask.request;
                    // Same as branch 7: the executor is only null-checked and the request is
                    // copied into a new DownloadInfo.
                    sequentialTask.executor.getClass();
                    final DownloadInfo obj2 = new DownloadInfo();
                    DownloadMapper.copyInto(downloadRequest2, obj2);
                    return obj2;
                }
                default: {
                    final InsertAdapterBase insertAdapterBase = (InsertAdapterBase) payload;
                    final String sql = insertAdapterBase.buildSql();
                    // The database must be a DownloadDatabase_Impl, or the cast throws.
                    return ((DownloadDatabase_Impl) insertAdapterBase.database).compileStatement(sql);
                }
            }
        } catch (Throwable t) {
            // Passing every throwable through rethrowUnchecked lets checked exceptions from await,
            // call or the supplier leave get, which declares none.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The erased cast lets the compiler accept a checked throwable; the RuntimeException
        // return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
