/*
 * Ties a trace scope to a span's lifetime. attach registers this object as a listener on a span,
 * and run is called back when the span finishes. close releases the wrapped scope and can end the
 * current span. The attached and closed flags record which of these paths has happened.
 */
package unnamed;

import java.io.Closeable;

public final class TracedFuture implements Runnable, Closeable
{
    public boolean attached;
    public boolean closed;
    public Closer delegate;
    public boolean reportOnClose;
    public final boolean isMainThread;
    
    public TracedFuture(final Closer delegate, final boolean reportOnClose) {
        this.reportOnClose = false;
        this.delegate = delegate;
        // Records whether the object was created on the main thread.
        this.isMainThread = Observable.isMainThread(Thread.currentThread());
        this.reportOnClose = reportOnClose;
    }
    
    public final void attach(final Span span) {
        if (this.closed) {
            throw new IllegalStateException("Span was already closed. Did you attach it to a future after calling Tracer.endSpan()?");
        }
        // A span can be attached only once, and never after close.
        if (!this.attached) {
            this.attached = true;
            span.addListener(this, UnitValue.INSTANCE);
            return;
        }
        throw new IllegalStateException("Signal is already attached to future");
    }
    
    @Override
    public final void close() {
        final Closer delegate = this.delegate;
        try {
            // The delegate is cleared first, so a second close never closes the same scope again.
            this.delegate = null;
            final boolean attached = this.attached;
            if (!attached) {
                // When no span is attached, close marks the object closed, and a second close
                // throws.
                if (this.closed) {
                    throw new IllegalStateException("Span was already closed!");
                }
                this.closed = true;
                if (this.isMainThread && !attached) {
                    Observable.isMainThread(Thread.currentThread());
                }
            }
        }
        catch (final Throwable t) {
            // Even when close fails, the scope is still closed, and any failure from that is added
            // as suppressed to the original exception.
            if (delegate != null) {
                try {
                    ((TraceScope) delegate).close();
                }
                catch (final Throwable t2) {
                    t.addSuppressed(t2);
                }
            }
            throw t;
        }
        if (delegate != null) {
            ((TraceScope) delegate).close();
        }
        // Runs only after a successful close, ending the current span with a success result.
        if (this.reportOnClose) {
            Tracer.endSpan(Tracer.getCurrentSpan(), SuccessResult.INSTANCE);
        }
    }
    
    @Override
    public final void run() {
        // If the span finishes after close, or without attach, a task is posted to the main
        // handler and the object is left unchanged.
        if (this.closed || !this.attached) {
            Observable.getMainHandler().post(ListenerTask.INSTANCE);
            return;
        }
        this.closed = true;
        if (this.isMainThread && !this.attached) {
            Observable.isMainThread(Thread.currentThread());
        }
    }
}
