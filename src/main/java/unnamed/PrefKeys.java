package unnamed;

/** Preference keys the web player reads. */
public final class PrefKeys {
    /** The stored cplay value fills its placeholder in embed URLs. */
    public static final String URL_KEY = "cplay";
}
