package unnamed;

// Receives the events of a cast session.
public interface MetricsLogger {
    void log(SessionEvent event);
}
