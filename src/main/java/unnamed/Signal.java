package unnamed;

// A subscriber to a stream's events.
public interface Signal {
}
