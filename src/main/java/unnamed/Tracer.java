/*
 * Keeps one span per thread; endSpan completes a span's future with the result and ignores a null
 * span.
 */
package unnamed;

/**
 * Keeps the current thread's span.
 */
public final class Tracer {
    public static final ThreadLocal current = new ThreadLocal();

    public static Span getCurrentSpan() {
        return (Span) current.get();
    }

    public static void endSpan(Span span, SuccessResult result) {
        if (span != null) {
            span.future.set(result);
        }
    }
}
