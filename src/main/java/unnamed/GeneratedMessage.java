package unnamed;

/**
 * A message type that answers dynamicMethod(int) or dispatchMethod(int), and can be read from a
 * ByteString. As with every BaseMessage, the bytes are kept as read.
 */
public abstract class GeneratedMessage extends LiteMessage {
    @Override
    public Object dynamicMethod(int method, LiteMessage arg) {
        return dispatchMethod(method);
    }

    public Object dispatchMethod(int method) {
        throw new UnsupportedOperationException();
    }

    public Object newBuilderForType() {
        return createBuilder();
    }

    public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) {
        GeneratedMessage message = (GeneratedMessage) defaultInstance.dynamicMethod(4);
        message.bytes = data.toByteArray();
        return message;
    }

    public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static GeneratedMessage parseMessage(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }
}
