/*
 * A protobuf message with a single int field, version_, at field number 1. A default instance is
 * registered when the class loads. parseFrom decodes a ByteString against that default instance.
 * dynamicMethod answers the runtime's per-operation requests after StringUtils.toIndex maps the
 * code to 0..6, and any other index throws UnsupportedOperationException.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessage {
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile MessageParser2 PARSER;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        GeneratedMessage.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (VersionMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (StringUtils.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The descriptor lists the single Java field name that the runtime binds to field
                // 1.
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is made on first use with double-checked locking. PARSER is volatile, so
            // a thread that reads it outside the lock sees a fully built parser. Losing threads
            // re-read it inside the lock, so only one instance is ever stored.
            case 6:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (VersionMessage.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultParser();
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
