package unnamed;

/**
 * Downloads a file for a store that splits it in parts; tempDir keeps the parts.
 */
public final class ParallelTask extends DownloadTask {
    public final Object dispatcher;
    public final Object executor;
    public final String tempDir;
    public final DataSourceFactory settings;

    public ParallelTask(DownloadRequest request, SessionStore store, Logger4 logger, TypeQualifierResolver dispatcher, String tempDir, DataSourceFactory settings) {
        super(request, store, logger);
        this.dispatcher = dispatcher;
        this.executor = dispatcher;
        this.tempDir = tempDir;
        this.settings = settings;
    }
}
