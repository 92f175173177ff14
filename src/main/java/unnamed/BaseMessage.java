package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A stored message. Its bytes are kept as read, so writing it back gives the same bytes. Each
 * message type answers dynamicMethod (7 gives its parser, 4 a new instance).
 */
public abstract class BaseMessage {
    public byte[] bytes = new byte[0];

    public abstract Object dynamicMethod(int method);

    public Object parserFor(int method) {
        return dynamicMethod(method);
    }

    public void writeTo(OutputStream stream) throws IOException {
        stream.write(bytes);
    }
}
