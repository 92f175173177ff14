package unnamed;

/** The networks a download may run on; GLOBAL_OFF leaves it to the global setting. */
public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
