/*
 * Queues HTTP downloads on one HandlerThread. add records the id and posts the job to the worker's
 * handler, download streams the response into the request's file, and every listener event is
 * posted again to the main looper. The stopped flag, set once by close, keeps jobs that have not
 * begun from starting and breaks off a copy between buffers. The id set, guarded by lock, tells
 * contains which downloads are queued or running.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * A download queue: each request's URL is fetched over HTTP into its file on one worker thread,
 * one after the other; the listeners hear of it on the main thread.
 */
public final class TaskQueue implements Fetch {
    /**
     * Guards stopped, ids and pendingTask for callers on other threads.
     */
    public final Object lock = new Object();
    // set by close: no further downloads start and a running one stops
    public boolean stopped;
    // the worker thread's handler
    public final Handler handler;
    // the download queued last, until it starts
    public Runnable pendingTask;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<DownloadListener2> listeners = new ArrayList<>();
    public final Context context;
    // ids of the downloads queued or running
    public final HashSet<Integer> ids = new HashSet<>();

    public TaskQueue(Context context) {
        this.context = context;
        // A single looper thread runs the posted jobs one at a time, in the order they were
        // posted.
        HandlerThread thread = new HandlerThread("TaskQueue");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public TaskQueue addListener(DownloadListener2 listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public void enqueue(Request request) {
        add(new DownloadRequest(request));
    }

    /** Whether the queue still takes downloads. */
    public boolean hasWork() {
        return !stopped;
    }

    public boolean contains(int id) {
        synchronized (lock) {
            return ids.contains(id);
        }
    }

    public void add(DownloadRequest download) {
        synchronized (lock) {
            // After close, a request is dropped without any event.
            if (stopped) {
                return;
            }
            ids.add(download.getId());
            pendingTask = () -> download(download);
            handler.post(pendingTask);
        }
        // Sent outside the lock, and the listeners run later on the main thread.
        notify(l -> l.onWait(download, false));
    }

    // Drops the download still waiting to start
    public void drain() {
        // Removes only the runnable added last; downloads posted before it still run.
        handler.removeCallbacks(pendingTask);
        pendingTask = null;
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (!stopped) {
                stopped = true;
                handler.removeCallbacks(pendingTask);
                // Because the handler runs posts in order, this step runs on the worker after the
                // jobs already ahead of it.
                handler.post(new TaskRunnable2(this, 1));
            }
        }
    }

    private void download(DownloadRequest download) {
        // A download queued before close does not start after it.
        if (stopped) {
            return;
        }
        notify(l -> l.onStart(download));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
            // Both waits are 15000 ms, and a timeout ends the job as CONNECTION_ERROR through the
            // catch.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Any status outside 200–299 (a 404 gives 4) fails as REQUEST_NOT_SUCCESSFUL before
            // the file is touched.
            if (code / 100 != 2) {
                fail(download, DownloadInfo2.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code));
                return;
            }
            notify(l -> l.onConnect(download));
            download.total = connection.getContentLengthLong();
            File file = new File(download.getRequest().getFile());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Events go out only when getProgress changes, not on every 8192-byte buffer.
                int lastProgress = -2;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (stopped) {
                        // The finally block still runs, which closes the streams, disconnects and
                        // drops the id, but no completion or error event is sent.
                        return;
                    }
                    out.write(buffer, 0, n);
                    download.downloaded += n;
                    int progress = download.getProgress();
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Copied to a local so the main-thread event reports the count at this
                        // point, not a later one.
                        long done = download.downloaded;
                        notify(l -> l.onProgress(download, done, download.total));
                    }
                }
            }
            notify(l -> l.onCompleted(download));
        } catch (Exception e) {
            fail(download, DownloadInfo2.CONNECTION_ERROR, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Runs on every exit path, so contains turns false once the job has ended.
            synchronized (lock) {
                ids.remove(download.getId());
            }
        }
    }

    private void fail(DownloadRequest download, DownloadInfo2 error, Throwable throwable) {
        notify(l -> l.onError(download, error, throwable));
    }

    private interface Event {
        void send(DownloadListener2 listener);
    }

    private void notify(Event event) {
        mainHandler.post(() -> {
            // Loops over a copy so that a listener added during delivery does not disturb the
            // loop.
            for (DownloadListener2 listener : new ArrayList<>(listeners)) {
                event.send(listener);
            }
        });
    }
}
