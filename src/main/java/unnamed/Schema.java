/*
 * Per-message-type operations: creating, sizing, hashing, comparing, writing, merging, validating
 * and copying messages.
 */
package unnamed;

import java.io.IOException;

public interface Schema {
    BaseMessage newInstance();

    int sizeOf(StoreWriter byteOutput);

    int hashOf(BaseMessage message);

    boolean areEqual(BaseMessage first, BaseMessage second);

    /**
     * After this call the given message is treated as immutable.
     */
    void makeImmutable(Object message);

    void writeTo(Object message, ByteWriter byteOutput, FieldWriter fieldWriter) throws IOException;

    void mergeFrom(Object message, MessageReader codedInputStream) throws IOException;

    /**
     * Merges from the data range that begins at offset, with end marking its limit.
     */
    void mergeFromBytes(Object message, byte[] data, int offset, int end, ByteReader2 reader);

    boolean isInitialized(Object message);

    void copyFrom(Object target, Object source);
}
