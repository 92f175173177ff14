package unnamed;

/** Remote-config keys read at start-up that are not spelled out where they are read. */
public final class ConfigKeys {
    public static final String CONFIG_PLAY_REFER = "web_referer";
    public static final String CONFIG_CPLAY = "cplay";
}
