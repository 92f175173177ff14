package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set filled from providers: until values exists, providers wait in pending.
 */
public final class ListHolder {
    public final Set pending = ConcurrentHashMap.newKeySet();
    public volatile Set values;
}
