/*
 * Shares one static sink; flush does nothing while it is null.
 */
package unnamed;

/**
 * Holds the transport's shared sink.
 */
public final class TransportHolder {
    public static SinkScope sink;

    public static void flush() {
        // Reading the field once means the check and the call see the same value.
        SinkScope current = sink;
        if (current != null) {
            current.flush();
        }
    }
}
