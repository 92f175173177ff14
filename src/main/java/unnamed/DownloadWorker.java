package unnamed;

import java.util.function.Supplier;

// Runs downloads through its session store, on the executor its provider gives.
public final class DownloadWorker {
    public final Supplier<ExecutorSource> executorProvider;
    public final SessionStore store;
    public final Logger4 logger;

    public DownloadWorker(Supplier<ExecutorSource> executorProvider, SessionStore store, Logger4 logger) {
        this.executorProvider = executorProvider;
        this.store = store;
        this.logger = logger;
    }
}
