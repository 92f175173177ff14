package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * A named limit that is doubled each time it proves too small.
 */
public final class Limiter {
    public static final Logger logger = Logger.getLogger(Limiter.class.getName());
    public final String name;
    public final AtomicLong current;

    public Limiter(String name, long initial) {
        this.name = name;
        this.current = new AtomicLong(initial);
    }
}
