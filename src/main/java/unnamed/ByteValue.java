package unnamed;

// A ByteString as a field value is set.
public final class ByteValue extends ByteString {
    public ByteValue(byte[] bytes) {
        super(bytes);
    }
}
