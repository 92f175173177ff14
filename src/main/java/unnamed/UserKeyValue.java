/*
 * A generated message with an int version_ and a ByteString keyValue_, whose runtime hooks are
 * answered by dynamicMethod. A default instance is created and registered when the class loads,
 * and parseFrom, newBuilder and the per-kind answers all start from it. Static setters change
 * fields directly on the instance they are given. The parser is created lazily the first time it
 * is asked for and then shared.
 */
package unnamed;

public final class UserKeyValue extends GeneratedMessage {
    private static final UserKeyValue DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER = null;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        UserKeyValue userKeyValue = new UserKeyValue();
        DEFAULT_INSTANCE = userKeyValue;
        GeneratedMessage.registerDefaultInstance(UserKeyValue.class, userKeyValue);
    }

    public static UserKeyValue parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        // Parsing starts from DEFAULT_INSTANCE; malformed input surfaces as
        // InvalidMessageException.
        return (UserKeyValue) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i) {
        // getMethodKind maps the request number to a case: 0 returns byte 1, 1 returns null, 2
        // returns the message info listing the field names in declaration order, 3 a new instance,
        // 4 a builder, 5 the default instance and 6 the parser; any other value throws.
        switch (StringUtils.getMethodKind(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"version_", "keyValue_"};
                UserKeyValue userKeyValue = DEFAULT_INSTANCE;
                return new RawMessageInfo3(userKeyValue, "", objArr);
            case 3:
                return new UserKeyValue();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one DefaultParser is kept
                // even when first calls race; volatile makes the published parser visible to every
                // thread.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (UserKeyValue.class) {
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

    public static ProtoBuilder2 newBuilder() {
        return (ProtoBuilder2) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setKeyValue(UserKeyValue userKeyValue, ByteValue byteValue) {
        // getClass() throws NullPointerException for a null message before any assignment happens.
        userKeyValue.getClass();
        userKeyValue.keyValue_ = byteValue;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static void clearVersion(UserKeyValue userKeyValue) {
        // Sets version back to 0, the same value a new instance starts with.
        userKeyValue.version_ = 0;
    }

    public final int getVersion() {
        return this.version_;
    }
}
