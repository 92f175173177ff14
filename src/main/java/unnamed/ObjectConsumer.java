package unnamed;

// Takes one value.
public interface ObjectConsumer extends ResultCallback {
}
