package unnamed;

/**
 * Takes a text message. Some implementers play other roles: by default a message is ignored.
 */
public interface MessageSink {
    default void onMessage(String message) {
    }
}
