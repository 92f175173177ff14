/*
 * Holds two workers, a bounded task queue, a marked reference and a session id, plus static
 * helpers for file housekeeping that log under the FirebaseCrashlytics tag. submitOnce records a
 * session id in the secondary worker's map and, when that changes the map, submits a task to the
 * delegate's executor unless one is already pending. The other methods build per-session paths,
 * make sure a directory exists, and delete an old directory tree recursively.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class FileStore {
    public Object delegate;
    public Object helper;
    public Object markedState;
    public Object primaryWorker;
    public Object secondaryWorker;
    public Object sessionId;
    public Object taskQueue;

    /**
     * Null becomes an immutable empty list. Otherwise the result is a fixed-size view backed by
     * the array, so writes through it change the array.
     */
    public static List asListOrEmpty(Object[] objects) {
        if (objects == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(objects);
    }

    public FileStore(String ownerPackageName, FileStore rootWorker, ApiClient secondaryStore) {
        this.primaryWorker = new AudioNoisyManager(this, false);
        this.secondaryWorker = new AudioNoisyManager(this, true);
        BoundedQueue boundedQueue = new BoundedQueue();
        boundedQueue.items = new ArrayList<>();
        // The task queue starts empty with a capacity of 128.
        boundedQueue.capacity = 128;
        this.taskQueue = boundedQueue;
        this.markedState = new AtomicMarkableReference(null, false);
        this.sessionId = ownerPackageName;
        this.helper = new ResultSink2(rootWorker);
        this.delegate = secondaryStore;
    }

    public void submitOnce(String sessionId) {
        AudioNoisyManager worker = (AudioNoisyManager) this.secondaryWorker;
        synchronized (worker) {
            // Under the worker's lock, it returns without scheduling when update reports no
            // change. Otherwise it sets the mark on the same map.
            if (!((StringMap) ((AtomicMarkableReference) worker.state).getReference()).update(sessionId)) {
                return;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) worker.state;
            atomicMarkableReference.set((StringMap) atomicMarkableReference.getReference(), true);
        }
        TaskRunner2 work = new TaskRunner2(23, worker);
        AtomicReference atomicReference = (AtomicReference) worker.pendingTask;
        // Schedule the write only when no other write is already pending.
        while (!atomicReference.compareAndSet(null, work)) {
            // compareAndSet on AtomicReference does not fail spuriously, so a failure means
            // another task already holds the slot, and this call returns without submitting.
            if (atomicReference.get() != null) {
                return;
            }
        }
        ((TaskExecutor) ((ApiClient) ((FileStore) worker.owner).delegate).executor).submit(work);
    }

    /**
     * Creates a directory named after the session under primaryWorker if it is absent, and returns
     * a File for dirName inside it. The file itself is not created.
     */
    public File getSubFile(String currentSessionId, String dirName) {
        File root = (File) this.primaryWorker;
        File dir = new File(root, currentSessionId);
        dir.mkdirs();
        File file = new File(dir, dirName);
        return file;
    }

    /**
     * Callers are serialised on the class lock. An existing directory is left alone. An existing
     * plain file is logged at debug level (3) and deleted before mkdirs. A failed mkdirs is only
     * logged.
     */
    public static synchronized void ensureDirectory(File file) {
        if (file.exists()) {
            if (!file.isDirectory()) {
                String str = "Unexpected non-directory file: " + file + "; deleting file and creating new directory.";
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", str, null);
                }
                file.delete();
            } else {
                return;
            }
        }
        if (!file.mkdirs()) {
            String str2 = "Could not create Crashlytics-specific directory: " + file;
            Log.e("FirebaseCrashlytics", str2, null);
        }
    }

    public void deleteLegacyFiles(String str) {
        File oldCrashlyticsFileSystem = new File((File) this.helper, str);
        // Logs only when the old tree existed and its root was deleted.
        if (!oldCrashlyticsFileSystem.exists() || !deleteRecursively(oldCrashlyticsFileSystem)) {
            return;
        }
        String str2 = "Deleted previous Crashlytics file system: " + oldCrashlyticsFileSystem.getPath();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str2, null);
        }
    }

    /**
     * Deletes children before the parent and ignores their results, so the return value reflects
     * only whether root itself was deleted. listFiles gives null for a plain file or on an I/O
     * error, which goes straight to the delete.
     */
    public static boolean deleteRecursively(File root) {
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteRecursively(file);
            }
        }
        return root.delete();
    }

    public FileStore() {
    }
}
