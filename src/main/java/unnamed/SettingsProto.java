/*
 * A lite protobuf message with three int fields, whose default instance is registered with the
 * runtime when the class loads.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int count;
    private int flags;
    private int version;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation: initialization state, message info, new instance, parser or default instance.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // The operation code is shifted down by one. Code 1 returns 1 for the initialization
        // state, 3 returns the message info, 4 a new instance, 5 a wrapper around the default and
        // 6 the default itself. Any other code, including 2, reaches the throw and fails with a
        // NullPointerException.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", EnumValueVerifier.INSTANCE});
        } else if (ordinal == 3) {
            return new SettingsProto();
        } else {
            if (ordinal == 4) {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }
}
