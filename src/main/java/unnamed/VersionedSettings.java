/*
 * Message class with a name, a version and two flags, each tracked by a presence bit in bitField0:
 * 1 for name, 2 for enabled, 4 for active and 8 for version. The static block builds the single
 * DEFAULT_INSTANCE and registers it with BaseMessage. dynamicMethod hands out that instance, new
 * instances and the shared parser.
 */
package unnamed;

public final class VersionedSettings extends BaseMessage {
    private static final VersionedSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private boolean active_;
    private int bitField0;
    private boolean enabled_;
    private String name_ = "";
    private int version_;

    static {
        VersionedSettings versionedSettings = new VersionedSettings();
        DEFAULT_INSTANCE = versionedSettings;
        BaseMessage.registerDefaultInstance(VersionedSettings.class, versionedSettings);
    }

    // Generated dispatch for schema info, new instances, builder, default instance and parser
    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1; a request value of 2, or any value outside 1 to 7, throws a
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new VersionedSettings();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER creates the LazyParser only once,
                // even when several threads ask at the same time.
                if (messageParser == null) {
                    synchronized (VersionedSettings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String value) {
        // Rejects null with a NullPointerException before the presence bit is set.
        value.getClass();
        this.bitField0 |= 1;
        this.name_ = value;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final boolean hasActive() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }
}
