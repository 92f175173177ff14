/*
 * Declares a message type with flag bits, two timestamps and a count. dynamicMethod answers the
 * generic BaseMessage operations, and the static block registers the shared default instance for
 * lookup by class.
 */
package unnamed;

public final class TimestampMessage extends BaseMessage {
    private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
    private int flags_;
    private long firstTimestamp_;
    private long lastTimestamp_;
    private int count_;

    @Override
    public final Object dynamicMethod(int i, BaseMessage message) {
        // i is shifted down by one: i = 1 returns 1, 3 returns message info on the default
        // instance, 4 a new empty message, 5 a wrapper and 6 the default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new TimestampMessage();
        } else {
            if (i2 == 4) {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        BaseMessage.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }
}
