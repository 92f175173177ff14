package unnamed;

// List and text helpers.
public final class ListUtil {
    // The message followed by the number.
    public static String concat(int value, String message) {
        return message + value;
    }
}
