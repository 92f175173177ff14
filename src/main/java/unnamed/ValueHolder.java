package unnamed;

/** An int value held in a renderer slot. */
public final class ValueHolder {
    public int value;
}
