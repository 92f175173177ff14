package unnamed;

// Opens a trace around a named storage operation; the caller closes it when the operation ends.
public final class TraceFactory {

    public TracedFuture begin(String name) {
        return new TracedFuture(null, false);
    }
}
