package unnamed;

// The bytes of a message's bytes field.
public class ByteString extends Bytes {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
