package unnamed;

/** Hidden strings of the app, as StringDecoder gives them. */
public final class EncodedStrings {

    public static String decode(long key) {
        return StringDecoder.decode(key);
    }
}
