package unnamed;

// Gives the current time in nanoseconds, for channel traces.
public interface TimeProvider {
    long now();
}
