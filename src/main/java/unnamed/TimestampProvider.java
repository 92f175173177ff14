package unnamed;

import java.sql.Timestamp;

/**
 * Produces timestamps from the system clock.
 */
public final class TimestampProvider {
    public static final TimestampProvider instance = new TimestampProvider();

    public final Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
