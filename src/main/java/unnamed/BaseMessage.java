package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stored message. Its bytes are kept as read, so writing it back gives the same bytes. Each
 * message type answers dynamicMethod (7 gives its parser, 4 a new instance).
 */
public abstract class BaseMessage implements Cloneable {
    public byte[] bytes = new byte[0];

    public Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    /** The same request with an argument; each message type answers one of the two forms. */
    public Object dynamicMethod(int method, BaseMessage arg) {
        return dynamicMethod(method);
    }

    /** The default instance of each message type, registered as its class loads. */
    public static final ConcurrentHashMap<Class, BaseMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, BaseMessage instance) {
        defaultInstances.put(type, instance);
    }

    public Object parserFor(int method) {
        return dynamicMethod(method);
    }

    public void writeTo(OutputStream stream) throws IOException {
        stream.write(bytes);
    }

    /** A new builder of this message's type (dynamicMethod 5). */
    public Object createBuilder() {
        return dynamicMethod(5);
    }

    /** A copy of this message that shares its field values, for a builder to write to. */
    public BaseMessage copy() {
        try {
            return (BaseMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
