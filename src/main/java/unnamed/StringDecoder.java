package unnamed;

/**
 * Hidden strings of the app. The text behind a key is not recovered: each key stands for itself,
 * as its decimal text, so a key used twice always gives the same value.
 */
public final class StringDecoder {

    public static String decode(long key) {
        return String.valueOf(key);
    }

    public static String text(long key) {
        return decode(key);
    }
}
