/*
 * Builds SessionConfig2 messages, starting from the default instance it is given.
 */
package unnamed;

// The builder of SessionConfig2.
public final class SessionConfig2Builder extends MessageLiteBuilderBase {
    public SessionConfig2Builder(SessionConfig2 defaultInstance) {
        super(defaultInstance);
    }
}
