package unnamed;

// A semaphore's settings and the states of its waiters' cells.
public final class SemaphoreMarkers {
    public static final int SEGMENT_SIZE = SystemPropertyReader.getIntSystemProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    // How long a release waits for its acquirer to take the permit it left in a cell
    public static final int MAX_SPIN_CYCLES = SystemPropertyReader.getIntSystemProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final Marker3 PERMIT = new Marker3("PERMIT", 4);
    public static final Marker3 TAKEN = new Marker3("TAKEN", 4);
    public static final Marker3 BROKEN = new Marker3("BROKEN", 4);
    public static final Marker3 CANCELLED = new Marker3("CANCELLED", 4);
}
