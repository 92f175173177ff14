package unnamed;

import java.util.concurrent.atomic.AtomicLong;

// A process-wide unique id for a channel object, shown as type<id> with optional details.
public final class LogId {
    public static final AtomicLong idCounter = new AtomicLong();

    public final long id;
    public final String typeName;
    public final String details;

    public LogId(long id, String typeName, String details) {
        this.id = id;
        this.typeName = typeName;
        this.details = details;
    }

    @Override
    public String toString() {
        String text = typeName + "<" + id + ">";
        return details == null ? text : text + ": (" + details + ")";
    }
}
