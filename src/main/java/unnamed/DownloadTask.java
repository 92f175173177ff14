/*
 * run gets an entry for the request from the store and streams its body into the request's file in
 * 8 KB chunks, adding each chunk to request.downloaded. An uninterrupted finish reports
 * onComplete, and an IOException reports onError. stop() and cancel() set flags the copy loop
 * checks before each chunk.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads one request's file through its store; stop() and cancel() interrupt the transfer.
 */
public class DownloadTask implements Runnable, EntryKey {
    public final DownloadRequest request;
    public final SessionStore store;
    public final Logger4 logger;
    public FetchEvent listener;
    /**
     * Volatile, so a stop or cancel from another thread is seen by the copy loop in run.
     */
    public volatile boolean stopped;
    public volatile boolean cancelled;

    public DownloadTask(DownloadRequest request, SessionStore store, Logger4 logger) {
        this.request = request;
        this.store = store;
        this.logger = logger;
    }

    /**
     * Takes the store and logger from the worker.
     */
    public DownloadTask(DownloadWorker worker, DownloadRequest request) {
        this(request, worker.store, worker.logger);
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public void addListener(FetchEvent listener) {
        this.listener = listener;
    }

    public void stop() {
        stopped = true;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isInterrupted() {
        return stopped || cancelled;
    }

    @Override
    public void run() {
        SessionEntry entry = null;
        try {
            entry = store.getOrCreate(LifecycleHelper.toDatabaseHolder(request), this);
            // A missing stream means no body; its code goes into the exception, which reaches
            // onError.
            if (entry.stream == null) {
                throw new IOException("Request not successful: " + entry.code);
            }
            // Both streams are closed before completion is reported, and an existing file is
            // overwritten from the start.
            try (InputStream in = entry.stream; OutputStream out = new FileOutputStream(request.getRequest().getFile())) {
                byte[] chunk = new byte[8192];
                int n;
                // An interrupt takes effect before the next read, leaving a partial file, and
                // neither onComplete nor onError is called.
                while (!isInterrupted() && (n = in.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                    request.downloaded += n;
                }
            }
            if (!isInterrupted() && listener != null) {
                listener.onComplete(request);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(request, e);
            }
        } finally {
            if (entry != null) {
                // The entry goes back to the store after success or failure; if getOrCreate threw,
                // there is nothing to register.
                store.register(entry);
            }
        }
    }
}
