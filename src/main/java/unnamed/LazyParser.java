/*
 * Makes a message from a stream by taking a new instance from defaultInstance and storing the
 * stream's raw bytes in it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Parses messages of the type of defaultInstance.
public final class LazyParser implements MessageParser {
    public final BaseMessage defaultInstance;

    public LazyParser(BaseMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public BaseMessage parse(InputStream stream, FieldWriter fieldWriter) throws IOException {
        BaseMessage message = (BaseMessage) defaultInstance.dynamicMethod(4);
        // Reads until the end of the stream, so everything left in it becomes this message's
        // bytes.
        message.bytes = stream.readAllBytes();
        return message;
    }
}
