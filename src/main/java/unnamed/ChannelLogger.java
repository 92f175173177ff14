/*
 * Collects one channel's trace events in a list guarded by its own monitor, so concurrent callers
 * append without losing entries. The level-and-message form ignores level, records every message
 * at CT_INFO and stamps it with System.nanoTime.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Keeps the trace events of one channel object, in the order they were logged.
 */
public final class ChannelLogger {
    public final LogId logId;
    public final long creationTimeNanos;
    public final String description;
    public final ArrayList<TraceEvent> events = new ArrayList<>();

    public ChannelLogger(LogId logId, long creationTimeNanos, String description) {
        this.logId = logId;
        this.creationTimeNanos = creationTimeNanos;
        this.description = description;
    }

    public void log(TraceEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }

    public void log(int level, String message) {
        log(new TraceEvent(message, TraceSeverity.CT_INFO, System.nanoTime(), null));
    }
}
