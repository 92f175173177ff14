/*
 * Lite protocol message with five int fields. Each setter sets a presence bit in bitField0: kind
 * 1, limit 2, offset 4, size 8, flags 16. A registered default instance backs newBuilder and the
 * dynamicMethod dispatch.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private int limit;
    private int offset;
    private int size;
    private int flags;

    static {
        SettingsMessage defaultInstance;
        defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKind(int kind) {
        // Stores one less than the argument, so setKind(3) keeps 2.
        this.kind = kind - 1;
        this.bitField0 |= 1;
    }

    public final void setFlags(int flags) {
        this.bitField0 |= 16;
        this.flags = flags;
    }

    public final void setSize(int size) {
        this.bitField0 |= 8;
        this.size = size;
    }

    public final void setOffset(int dataOffset) {
        this.bitField0 |= 4;
        this.offset = dataOffset;
    }

    public final void setLimit(int dataLimit) {
        this.bitField0 |= 2;
        this.limit = dataLimit;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        // Codes are shifted by one: method 1 returns the initialized byte, 3 the layout, 4 a new
        // message, 5 a builder and 6 the default instance; 2 and all others reach the throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                EnumVerifiers kindVerifier = EnumVerifiers.KIND;
                return new MessageLayout(
                        DEFAULT_INSTANCE, "", new Object[]{"", "", kindVerifier, "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Throwing null raises a NullPointerException for any code not handled above.
        throw null;
    }
}
