package unnamed;

import java.util.concurrent.Executor;

// The executor a DownloadWorker runs its downloads on.
public interface ExecutorSource extends Executor {
}
