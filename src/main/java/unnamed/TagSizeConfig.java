/*
 * Protobuf-lite style message with one int field, tagSize_, numbered 1. A shared default instance
 * is created and registered with GeneratedMessage at class load. Builders, new instances and the
 * parser are all obtained through dispatchMethod, which the runtime calls with a method code.
 */
package unnamed;

public final class TagSizeConfig extends GeneratedMessage {
    private static final TagSizeConfig DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private int tagSize_;

    static {
        TagSizeConfig defaultInitial = new TagSizeConfig();
        DEFAULT_INSTANCE = defaultInitial;
        // Registration lets the runtime look up this default instance by class.
        GeneratedMessage.registerDefaultInstance(TagSizeConfig.class, defaultInitial);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TagSizeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Sets the tag size to 16.
    public static void applyDefaults(TagSizeConfig config) {
        // Writes the field of the given instance directly, bypassing any builder.
        config.tagSize_ = 16;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatchMethod(int methodToDispatch) {
        // ordinalOf maps the method code to a case index from 0 to 6.
        switch (StringUtils.ordinalOf(methodToDispatch)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] oArr = {"tagSize_"};
                TagSizeConfig tagSizeConfig = DEFAULT_INSTANCE;
                // Lists field names in field order, here only "tagSize_", for the runtime to map
                // to storage.
                return new RawMessageInfo3(tagSizeConfig, "", oArr);
            case 3:
                return new TagSizeConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once, then rechecked under
                // the class lock, so only one DefaultParser is ever stored.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (TagSizeConfig.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultParser();
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final int getTagSize() {
        // Returns 0 unless applyDefaults or a builder has set the field.
        return this.tagSize_;
    }
}
