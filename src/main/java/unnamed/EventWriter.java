package unnamed;

/** Writes out the events a watchdog has gathered. */
public interface EventWriter {
    void flush();
}
