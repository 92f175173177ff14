/*
 * Holds one shared AtomicLong counter in a static field, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong idCounter = new AtomicLong();
}
