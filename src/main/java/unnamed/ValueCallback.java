package unnamed;

// Takes one value: a result or a failure.
public interface ValueCallback extends ResultCallback {
}
