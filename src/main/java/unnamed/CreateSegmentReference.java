/*
 * Wraps segment creation as a two-argument function object, so callers can pass it wherever a
 * function of a long id and a previous segment is expected.
 */
package unnamed;

/**
 * Function reference to {@code createSegment}: builds the segment that follows the given one.
 */
public final class CreateSegmentReference extends ReflectiveFunction implements ConfigurableOptions {
    /**
     * Shared instance; the descriptor says it takes a long and a channel segment and returns a
     * channel segment.
     */
    public static final CreateSegmentReference createSegmentRef = new CreateSegmentReference(2, BufferedChannelState.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        long p02 = ((Number) p0).longValue();
        BufferSegment p12 = (BufferSegment) p1;
        BufferSegment segment = BufferedChannelState.EMPTY_SEGMENT;
        // The new segment takes the id from the first argument and the given segment as its
        // predecessor, and it reuses that segment's channel, so all segments in a chain share one
        // channel.
        return new BufferSegment(p02, p12, p12.channel, 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
