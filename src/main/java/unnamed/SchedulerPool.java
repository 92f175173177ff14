package unnamed;

/** The home screen's name for the background (I/O) scheduler. */
public final class SchedulerPool {
    public static final Scheduler io = SchedulerMapper.io;
}
