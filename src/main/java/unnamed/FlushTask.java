package unnamed;

/**
 * Flushes once its posted run comes; flag is set while a run is posted.
 */
public abstract class FlushTask {
    public boolean flag;

    public abstract void flush();
}
