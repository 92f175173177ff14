/*
 * A protobuf-lite message with a bit field, an int kind, a nested payload and a string name. A
 * shared default instance is registered when the class loads. dynamicMethod serves the runtime by
 * operation index. Index 2 (methodToInvoke 3) returns the schema descriptor. Index 1 and anything
 * past 5 end in `throw null`, which raises NullPointerException.
 */
package unnamed;

public final class ProtoRecord2 extends GeneratedMessageLite {
    private static final ProtoRecord2 DEFAULT_INSTANCE;
    private int bitField;
    private int kind;
    private NestedMessage payload;
    private String name = "";

    static {
        ProtoRecord2 protoRecord2 = new ProtoRecord2();
        DEFAULT_INSTANCE = protoRecord2;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord2.class, protoRecord2);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // methodToInvoke is shifted down by one, so methodToInvoke 1 reaches case 0 and returns 1
        // for "initialized".
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConstantPool.INFO_ENTRY, ""});
            case 3:
                return new ProtoRecord2();
            case 4:
                return new BuilderShell(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
