/*
 * Holds a message with state, url and version fields plus a bit field. The static block builds one
 * default instance and registers it for the class, and dynamicMethod answers numbered requests
 * with that instance, a fresh instance, a wrapper or a layout.
 */
package unnamed;

public final class SessionMessage extends LiteMessage {
    private static final SessionMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int state_;
    private ProtoField url_;
    private int version_;

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        ProtoMessage.registerDefaultInstance(SessionMessage.class, sessionMessage);
    }

    @Override
    public final java.lang.Object dynamicMethod(int methodToInvoke, LiteMessage message) {
        // The selector is shifted down by one, so selector 1 reaches case 0 and returns byte 1,
        // while selector 2 has no case and falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SessionMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Throwing null raises a NullPointerException for any selector that has no case.
                throw null;
        }
    }
}
