/*
 * Holds a protobuf-lite message with a presence bit field, flags and two long times. A single
 * default instance is created at class load and registered, and dynamicMethod hands the runtime
 * its parts by index.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private long startTime;
    private long endTime;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find the default instance for parsing and building.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    // Answers the protobuf runtime's requests, selected by method index.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Subtracting 1 makes index 1 map to case 0. Index 2 and anything from 7 up fall through
        // to the throwing default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldDescriptor.VERIFIER, "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new BuilderShell(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Throwing null raises a NullPointerException for unsupported indexes.
                throw null;
        }
    }
}
