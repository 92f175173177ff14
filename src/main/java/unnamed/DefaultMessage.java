/*
 * Defines a message type with one default instance, created and registered when the class loads.
 * dynamicMethod answers numbered requests with a flag byte, a layout built from that instance, a
 * fresh object, a wrapper around the default, or the default itself.
 */
package unnamed;

public final class DefaultMessage extends LiteMessage {
    private static final DefaultMessage defaultInstance;
    private int bitField;
    private int value_;

    static {
        DefaultMessage instance = new DefaultMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(DefaultMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        // The switch tests method - 1, so method 1 yields the byte 1, 3 the layout, 4 a new
        // object, 5 the wrapper and 6 the default; 2 and any other value reach default, where
        // throw null raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                DefaultMessage instance = defaultInstance;
                Object[] objArr = {"", "", LogLevel.verifier};
                return new MessageLayout(instance, "", objArr);
            case 3:
                return new DefaultMessage();
            case 4:
                return new DefaultInstanceWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
