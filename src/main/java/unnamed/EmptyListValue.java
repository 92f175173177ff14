package unnamed;

/**
 * The empty immutable list.
 */
public final class EmptyListValue extends ArrayList2 {
    public EmptyListValue() {
        super(new Object[0], 0);
    }
}
