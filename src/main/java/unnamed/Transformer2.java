package unnamed;

/**
 * Copies a range of a byte array.
 */
public interface Transformer2 {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
