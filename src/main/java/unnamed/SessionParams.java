/*
 * Keeps one shared default instance, made when the class loads and returned by getDefaultInstance.
 */
package unnamed;

// The params field of SessionConfig2.
public final class SessionParams extends GeneratedMessage {
    private static final SessionParams DEFAULT_INSTANCE = new SessionParams();

    public static SessionParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
