package unnamed;

/**
 * Turns header values to and from their ASCII bytes.
 */
public interface Decoder {
    byte[] toBytes(Object value);

    Object parseStatusCode(byte[] bytes);
}
