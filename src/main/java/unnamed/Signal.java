package unnamed;

// A subscriber to a stream's events; also a signal as a crash report holds it.
public interface Signal {
}
