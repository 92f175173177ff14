/*
 * Holds shared constants for a buffered channel: a sentinel BufferSegment, two tuning values read
 * from system properties in the static block, and a set of named Marker3 objects created once at
 * class load.
 */
package unnamed;

public abstract class BufferedChannelState {
    public static final BufferSegment EMPTY_SEGMENT;
    public static final int SEGMENT_SIZE;
    public static final int EXPAND_BUFFER_WAIT_ITERATIONS;
    /**
     * Each marker is a separate instance with its own name, created once when the class loads and
     * shared by every user of these fields.
     */
    public static final Marker3 BUFFERED = new Marker3("BUFFERED", 4);
    public static final Marker3 SHOULD_BUFFER = new Marker3("SHOULD_BUFFER", 4);
    public static final Marker3 S_RESUMING_BY_RCV = new Marker3("S_RESUMING_BY_RCV", 4);
    public static final Marker3 RESUMING_BY_EB = new Marker3("RESUMING_BY_EB", 4);
    public static final Marker3 POISONED = new Marker3("POISONED", 4);
    public static final Marker3 SPECIAL_SYMBOL = new Marker3("", 4);
    public static final Marker3 INTERRUPTED_SEND = new Marker3("INTERRUPTED_SEND", 4);
    public static final Marker3 INTERRUPTED_RCV = new Marker3("INTERRUPTED_RCV", 4);
    public static final Marker3 CHANNEL_CLOSED = new Marker3("CHANNEL_CLOSED", 4);
    public static final Marker3 SUSPEND = new Marker3("SUSPEND", 4);
    public static final Marker3 SUSPEND_NO_WAITER = new Marker3("SUSPEND_NO_WAITER", 4);
    public static final Marker3 FAILED = new Marker3("FAILED", 4);
    public static final Marker3 NO_RECEIVE_RESULT = new Marker3("NO_RECEIVE_RESULT", 4);
    public static final Marker3 CLOSE_HANDLER_CLOSED = new Marker3("CLOSE_HANDLER_CLOSED", 4);
    public static final Marker3 CLOSE_HANDLER_INVOKED = new Marker3("CLOSE_HANDLER_INVOKED", 4);
    public static final Marker3 NO_CLOSE_CAUSE = new Marker3("NO_CLOSE_CAUSE", 4);

    static {
        int iSystemProperty;
        // The sentinel segment is built from -1L, two nulls and 0, and is published through
        // EMPTY_SEGMENT before either system property is read.
        BufferSegment segment = new BufferSegment(-1L, null, null, 0);
        EMPTY_SEGMENT = segment;
        // Both values are read once through SystemPropertyReader, which is passed the property
        // name, then 32 or 10000, then 12; they stay fixed for the life of the loaded class.
        iSystemProperty = SystemPropertyReader.getIntSystemProperty("kotlinx.coroutines.bufferedChannel.segmentSize", 32, 12);
        SEGMENT_SIZE = iSystemProperty;
        iSystemProperty = SystemPropertyReader.getIntSystemProperty("kotlinx.coroutines.bufferedChannel.expandBufferCompletionWaitIterations", 10000, 12);
        EXPAND_BUFFER_WAIT_ITERATIONS = iSystemProperty;
    }
}
