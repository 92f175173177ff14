package unnamed;

/**
 * Base of the byte holders; kind tells which one a holder is.
 */
public abstract class ByteString2 {
    public final int kind;

    protected ByteString2(int kind) {
        this.kind = kind;
    }
}
