package unnamed;

import java.util.concurrent.Executors;
import java.util.function.Function;

/** The background (I/O) scheduler, and mapper, which moves a request onto it. */
public final class SchedulerMapper {
    public static final Scheduler io = new Scheduler(Executors.newCachedThreadPool());
    public static final Scheduler IO_SCHEDULER = io;
    public static final Function<Observable, ApiResponse> mapper = source -> source.subscribeOn(io);
}
