package unnamed;

// Gives the message info of the message types it supports.
public interface MessageFactory {
    MessageInfo createMessage(Class type);

    boolean supportsType(Class type);
}
