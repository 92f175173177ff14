package unnamed;

/** The networks a download may run on; GLOBAL_OFF leaves it to the global setting. */
public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED;

    // What the download database stores: -1 to 2
    public final int value = ordinal() - 1;
}
