package unnamed;

/**
 * Hands built formats and sample bytes to sample sinks; list and text helpers.
 */
public final class ListUtil {
    public static void applyFormat(FormatBuilder builder, SampleSink sink) {
        sink.setFormat(builder.build());
    }

    public static void writeSampleData(SampleSink sink, ByteReader data, int length) {
        sink.appendSampleBytes(data, length, 0);
    }

    // The message followed by the number.
    public static String concat(int value, String message) {
        return message + value;
    }
}
