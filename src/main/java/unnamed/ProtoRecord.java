/*
 * Protocol Buffers lite message with scalar fields, a header submessage and a repeated payload
 * list that starts as the shared empty list. The static block registers the single default
 * instance so the runtime can look it up by class.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int version;
    private RecordHeader header;
    private int count;
    private int size;
    private int offset;
    private int limit;
    private long timestamp;
    private MessageList payload = EmptyMessageList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Argument 1 yields the byte 1, 3 the schema info, 4 a fresh instance, 5 a wrapper around
        // the default and 6 the default itself; 2 and any other value throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldType.VERIFIER, "", ConstantPool.VERIFIER, "", FieldDescriptor.VERIFIER, "", RecordKind.VERIFIER, "", "", RecordHeader.class});
            case 3:
                return new ProtoRecord();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
