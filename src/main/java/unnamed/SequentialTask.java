package unnamed;

/**
 * Downloads a file in one piece; enabled while it may run.
 */
public final class SequentialTask extends DownloadTask {
    public final Object dispatcher;
    public final Object executor;
    public final DataSourceFactory settings;
    public boolean enabled = true;

    public SequentialTask(DownloadRequest request, SessionStore store, Logger4 logger, TypeQualifierResolver dispatcher, DataSourceFactory settings) {
        super(request, store, logger);
        this.dispatcher = dispatcher;
        this.executor = dispatcher;
        this.settings = settings;
    }
}
