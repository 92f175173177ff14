/*
 * A generated lite message that answers the runtime's numbered requests in dynamicMethod, sharing
 * one default instance.
 */
package unnamed;

public final class LegacyMessage extends GeneratedMessageLite {
    private static final LegacyMessage defaultInstance;
    private int bitField;
    private NestedMessage extra_;
    private int score_;

    static {
        LegacyMessage legacyMessage = new LegacyMessage();
        defaultInstance = legacyMessage;
        // Registration runs once at class load, so every lookup by class gets this same object.
        GeneratedMessageLite.registerDefaultInstance(LegacyMessage.class, legacyMessage);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Requests are numbered from 1; after subtracting 1, request 0 returns byte 1, 2 returns
        // the message info, 3 a new instance, 4 a builder and 5 the default instance.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new LegacyMessage();
            }
            if (ordinal != 4) {
                if (ordinal == 5) {
                    return defaultInstance;
                }
                throw null;
            }
            return new BuilderShell(defaultInstance);
        }
        Object[] objArr = {"", "", FieldVerifiers.DEFAULT, ""};
        LegacyMessage legacyMessage = defaultInstance;
        return new RawMessageInfo(legacyMessage, "", objArr);
    }
}
