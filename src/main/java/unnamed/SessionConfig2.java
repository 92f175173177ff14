/*
 * Message with an int version (field 1) and a SessionParams params (field 2). Fields are changed
 * through static helpers that take the instance as _this and are read through getters. A shared
 * default instance, registered with GeneratedMessage when the class loads, is the template for
 * parseFrom and newBuilder. dynamicMethod answers the runtime's requests, chosen by index.
 */
package unnamed;

public final class SessionConfig2 extends GeneratedMessage {
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final SessionConfig2 DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in case 6 publishes a fully built parser.
     */
    private static volatile MessageParser2 PARSER;
    private SessionParams params_;
    private int version_;
    static {
        SessionConfig2 defaultInstance = new SessionConfig2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SessionConfig2.class, defaultInstance);
    }
    public static SessionConfig2 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBuffer {
        return (SessionConfig2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionConfig2Builder newBuilder() {
        return (SessionConfig2Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void setParams(SessionConfig2 _this, SessionParams value) {
        // getClass() throws NullPointerException for a null value, so params is never set to null.
        value.getClass();
        _this.params_ = value;
    }
    public static void clearVersion(SessionConfig2 _this) {
        _this.version_ = 0;
    }
    public final int getVersion() {
        return version_;
    }
    public final SessionParams getParams() {
        SessionParams result = params_;
        // An unset params reads as the SessionParams default instance, never null.
        if (result == null) {
            return SessionParams.getDefaultInstance();
        }
        return result;
    }
    @Override public final Object dynamicMethod(int methodToInvoke) {
        switch (StringUtils.methodIndex(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                // Names the backing fields for the message info built below.
                Object[] objects = {
                    "version_",
                    "params_",
                };
                RawMessageInfo3 raw = new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);
                return raw;
            }
            case 3:
                return new SessionConfig2();
            case 4:
                return new SessionConfig2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The first read needs no lock. The value is read again under the class lock, so
                // only one DefaultParser is created and stored.
                var localParser = PARSER;
                if (localParser != null) {
                    return localParser;
                }
                synchronized (SessionConfig2.class) {
                    var localParser2 = PARSER;
                    if (localParser2 != null) {
                        localParser = localParser2;
                    } else {
                        localParser = new DefaultParser();
                        PARSER = localParser;
                    }
                }
                return localParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
