package unnamed;

/** Hidden strings of the app, as StringDecoder gives them. */
public final class StringTable {

    public static String lookup(long key) {
        return StringDecoder.decode(key);
    }
}
