/*
 * A shared INSTANCE works as a two-argument function: invoke takes a number and a Segment and
 * returns a new Segment built from them, with 0 as the third argument.
 */
package unnamed;

public final class CreateSegmentFunction extends ReflectiveFunction implements ConfigurableOptions {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreMarkers.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.ConfigurableOptions
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed to long; an argument that is not a Number throws
        // ClassCastException.
        long longValue = ((Number) obj).longValue();
        Segment segment = (Segment) obj2;
        int i = SemaphoreMarkers.SEGMENT_SIZE;
        return new Segment(longValue, segment, 0);
    }
}
