package unnamed;

/**
 * A key made of the first bytes of a longer array; rawBytes gives the whole array.
 */
public abstract class BytePrefixKey {
    public final byte[] key;

    protected BytePrefixKey(byte[] key) {
        this.key = key;
    }

    public abstract byte[] rawBytes();
}
