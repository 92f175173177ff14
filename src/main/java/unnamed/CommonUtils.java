package unnamed;

// Checks and small factories shared by parsers and remote calls.
public final class CommonUtils {

    // Malformed input: fails with message when ok is false.
    public static void checkInput(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static CallbackToken newCallbackToken() {
        return new CallbackToken();
    }
}
