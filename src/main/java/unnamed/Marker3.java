package unnamed;

/**
 * A named marker compared by identity: channel and semaphore cell states, and the variants of a
 * crypto parameters class.
 */
public final class Marker3 {
    public static final Marker3 NONE = new Marker3("NONE", 0);
    public static final Marker3 VARIANT_A = new Marker3("VARIANT_A", 0);
    public static final Marker3 VARIANT_B = new Marker3("VARIANT_B", 0);
    public static final Marker3 VARIANT_C = new Marker3("VARIANT_C", 0);

    public final String symbol;
    public final int kind;

    public Marker3(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
