/*
 * A protobuf-lite message with two boolean flags, six strings and a mode index. Each setter marks
 * its field as set by turning on a bit in bitField0, from 1 for name up to 32 for checksum, and
 * 128 for the mode index. The static block creates and registers the default instance that
 * newBuilder and dynamicMethod build on.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean primaryFlag_;
    private boolean secondaryFlag_;
    private String name_ = "";
    private String description_ = "";
    private String version_ = "";
    private String packageName_ = "";
    private String url_ = "";
    private String checksum_ = "";
    private int modeIndex_;

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ConfigMessage PatcherConfigMessage = new ConfigMessage();
        DEFAULT_INSTANCE = PatcherConfigMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, PatcherConfigMessage);
    }

    /**
     * Dispatches on i - 1: 0 gives byte 1, 2 the RawMessageInfo over the default instance, 3 a new
     * message, 4 a builder seeded with the default instance, and 5 the default instance; any other
     * value reaches throw null, which raises NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", ModeVerifier.INSTANCE, ""};
                ConfigMessage PatcherConfigMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(PatcherConfigMessage, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Stores one less than the argument, so setModeIndex(3) keeps 2.
     */
    public final void setModeIndex(int i) {
        this.modeIndex_ = i - 1;
        this.bitField0 |= 128;
    }

    public final void setChecksum(String str) {
        // Dereferencing str throws NullPointerException on null before the presence bit or the
        // field changes; every string setter opens with the same guard.
        str.getClass();
        this.bitField0 |= 32;
        this.checksum_ = str;
    }

    public final void setUrl(String str) {
        str.getClass();
        this.bitField0 |= 16;
        this.url_ = str;
    }

    public final void setPackageName(String str) {
        str.getClass();
        this.bitField0 |= 8;
        this.packageName_ = str;
    }

    public final void setVersion(String str) {
        str.getClass();
        this.bitField0 |= 4;
        this.version_ = str;
    }

    public final void setDescription(String str) {
        str.getClass();
        this.bitField0 |= 2;
        this.description_ = str;
    }

    public final void setName(String str) {
        str.getClass();
        this.bitField0 |= 1;
        this.name_ = str;
    }
}
