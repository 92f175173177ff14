package unnamed;

/**
 * Makes a span current until closed, then restores the one before it.
 */
public final class TraceScope implements Closer {
    public final Span previous;

    public TraceScope(Span span) {
        this.previous = Tracer.getCurrentSpan();
        Tracer.current.set(span);
    }

    public void close() {
        Tracer.current.set(previous);
    }
}
