/*
 * Admits download requests by id, runs them on a one-thread executor, and tracks them in two maps.
 * activeTasks and activeCount hold what has been admitted, and `lock` guards them together with
 * the shutdown flag. taskCache is a second per-id map with its own lock, and cancellation reaches
 * into it for tasks that are only pending. A request goes through enqueue, which reserves its id
 * and submits a TaskRunnable; release or cancelTask later frees the slot. After close sets
 * shutdown, enqueue, cancelTask and cancelAll throw DownloadException, while isQueued and
 * hasCapacity report false.
 */
package unnamed;

import java.util.Objects;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadManager2 implements Closeable {
    public final Logger4 logger;
    public final TypeQualifierResolver dispatcher;
    public final Storage storage;
    public final DataSourceFactory taskCache;
    public final CoverHolder networkMonitor;
    public final FileStore2 fileStore;
    public final DataSourceFactory memoryCache;
    public final ApiClient retryPolicy;
    public final Object lock;
    public final ExecutorService executor;
    /**
     * Admission limit compared against activeCount in enqueue and hasCapacity; stopAll and the
     * cancel loop run only while it is positive.
     */
    public volatile int maxConcurrent = 1;
    /**
     * Keyed by request id (boxed Integer); enqueue stores a null placeholder, so readers here skip
     * null values.
     */
    public final HashMap activeTasks = new HashMap();
    /**
     * Tracks the admitted entries in activeTasks; it is changed only under `lock` or from methods
     * called while it is held.
     */
    public volatile int activeCount;
    public volatile boolean shutdown;
    public ListenerHolder statusListener;
    public final SessionStore request;

    public DownloadManager2(SessionStore sessionStore, Logger4 logger4, TypeQualifierResolver dispatcher, Storage storage, DataSourceFactory downloadCache, CoverHolder networkMonitor, FileStore2 fileStore, DataSourceFactory memoryCache, ApiClient retryPolicy) {
        this.request = sessionStore;
        this.logger = logger4;
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.taskCache = downloadCache;
        this.networkMonitor = networkMonitor;
        this.fileStore = fileStore;
        this.memoryCache = memoryCache;
        this.retryPolicy = retryPolicy;
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(1);
    }

    /**
     * Called from close while `lock` is held. It stops every non-null task and drops its taskCache
     * entry, then empties the map and resets the count.
     */
    public final void stopAll() {
        Set<Map.Entry> entrySet = this.activeTasks.entrySet();
        for (Map.Entry entry : entrySet) {
            DownloadTask downloadTask = (DownloadTask) entry.getValue();
            if (downloadTask != null) {
                downloadTask.stop();
                Objects.toString(downloadTask.getRequest());
                this.logger.getClass();
                this.taskCache.remove(((Number) entry.getKey()).intValue());
            }
        }
        // Cleared after the loop rather than during it, so the entry-set iteration is never
        // changed under it.
        this.activeTasks.clear();
        this.activeCount = 0;
    }

    /**
     * Throws after shutdown. A duplicate id or a full manager makes it return silently, so the
     * request is dropped, not kept for later.
     */
    public final void enqueue(DownloadRequest downloadRequest) {
        synchronized (this.lock) {
            if (this.shutdown) {
                throw new DownloadException("DownloadManager is already shutdown.", false);
            }
            if (this.activeTasks.containsKey(downloadRequest.getId())) {
                downloadRequest.toString();
                this.logger.getClass();
                return;
            }
            // With maxConcurrent 1 and one request admitted, activeCount is 1 >= 1, so a second id
            // returns here.
            if (this.activeCount >= this.maxConcurrent) {
                downloadRequest.toString();
                this.logger.getClass();
                return;
            }
            // The count and the null placeholders are set before the runnable is submitted, so a
            // concurrent enqueue of the same id already sees it as present.
            this.activeCount++;
            this.activeTasks.put(downloadRequest.getId(), null);
            this.taskCache.put(downloadRequest.getId(), null);
            ExecutorService executorService = this.executor;
            if (executorService != null && !executorService.isShutdown()) {
                executorService.execute(new TaskRunnable(23, downloadRequest, this));
            }
        }
    }

    /**
     * The containsKey guard keeps a second release of the same id from decrementing activeCount
     * again. The taskCache entry is removed in either case.
     */
    public final void release(DownloadRequest downloadRequest) {
        synchronized (this.lock) {
            if (this.activeTasks.containsKey(downloadRequest.getId())) {
                this.activeTasks.remove(Integer.valueOf(downloadRequest.getId()));
                this.activeCount--;
            }
            this.taskCache.remove(downloadRequest.getId());
        }
    }

    /**
     * Looks up the session keys for the request's holder, then picks the task type by the
     * session's writer mode. SEQUENTIAL gives a SequentialTask; any other mode gives a
     * ParallelTask that also gets memoryCache.value as a String.
     */
    public final DownloadTask createTask(DownloadRequest downloadRequest, SessionStore sessionStore) {
        DatabaseHolder holder = LifecycleHelper.toDatabaseHolder(downloadRequest);
        sessionStore.getClass();
        sessionStore.getKeys(holder);
        if (sessionStore.getWriter() == ExecutionMode.SEQUENTIAL) {
            return new SequentialTask(downloadRequest, sessionStore, this.logger, this.dispatcher, this.memoryCache);
        }
        return new ParallelTask(downloadRequest, sessionStore, this.logger, this.dispatcher, (String) this.memoryCache.value, this.memoryCache);
    }

    /**
     * Only taskCache is consulted, so an id counts as queued from enqueue until release or
     * cancellation removes it.
     */
    public final boolean isQueued(int i) {
        boolean queued;
        synchronized (this.lock) {
            queued = !this.shutdown && this.taskCache.contains(i);
        }
        return queued;
    }

    /**
     * An active task is cancelled, freed and its isCancelled result returned. Otherwise a task
     * still waiting in taskCache is cancelled and removed, and the result is false. An unknown id
     * changes nothing.
     */
    public final boolean cancelTask(int i) {
        synchronized (this.lock) {
            if (this.shutdown) {
                throw new DownloadException("DownloadManager is already shutdown.", false);
            }
            DownloadTask downloadTask2 = (DownloadTask) this.activeTasks.get(Integer.valueOf(i));
            if (downloadTask2 != null) {
                downloadTask2.cancel();
                this.activeTasks.remove(Integer.valueOf(i));
                this.activeCount--;
                this.taskCache.remove(i);
                Objects.toString(downloadTask2.getRequest());
                this.logger.getClass();
                return downloadTask2.isCancelled();
            }
            // Not running yet: drop it from the pending task map instead
            DataSourceFactory cache = this.taskCache;
            // The backing LinkedHashMap is read and changed directly, so the cache's own lock is
            // taken for both steps.
            synchronized (cache.lock) {
                DownloadTask queuedTask = (DownloadTask) ((LinkedHashMap) cache.value).get(i);
                if (queuedTask != null) {
                    queuedTask.cancel();
                    ((LinkedHashMap) cache.value).remove(Integer.valueOf(i));
                }
            }
            return false;
        }
    }

    /**
     * It does not take `lock` itself; cancelAll calls it while holding that lock.
     */
    public final void cancelAllInternal() {
        if (this.maxConcurrent > 0) {
            DataSourceFactory cache = this.taskCache;
            List list;
            synchronized (cache.lock) {
                // The values are copied under the cache lock so that cancelling, and the removal
                // calls that follow, run on a snapshot and not on the live map.
                list = CollectionsHelper.toList(((LinkedHashMap) cache.value).values());
            }
            for (DownloadTask downloadTask : (List<DownloadTask>) list) {
                if (downloadTask != null) {
                    downloadTask.cancel();
                    this.taskCache.remove(downloadTask.getRequest().getId());
                    Objects.toString(downloadTask.getRequest());
                    this.logger.getClass();
                }
            }
        }
        // Runs even when maxConcurrent is not positive, so the active bookkeeping is always reset.
        this.activeTasks.clear();
        this.activeCount = 0;
    }

    public final void cancelAll() {
        synchronized (this.lock) {
            if (this.shutdown) {
                throw new DownloadException("DownloadManager is already shutdown.", false);
            }
            cancelAllInternal();
        }
    }

    public final boolean hasCapacity() {
        boolean available;
        synchronized (this.lock) {
            available = !this.shutdown && this.activeCount < this.maxConcurrent;
        }
        return available;
    }

    /**
     * Repeated calls return at once. The shutdown flag is set before the tasks are stopped, so any
     * later enqueue or cancel call throws. ExecutorService.shutdown accepts no new work but does
     * not interrupt a runnable already running.
     */
    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.shutdown) {
                return;
            }
            this.shutdown = true;
            if (this.maxConcurrent > 0) {
                stopAll();
            }
            this.logger.getClass();
            try {
                ExecutorService executorService = this.executor;
                if (executorService != null) {
                    executorService.shutdown();
                }
            } catch (Exception e) {
            }
        }
    }
}
