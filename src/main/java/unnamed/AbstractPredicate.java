package unnamed;

/** A test on characters, applied to boxed values through apply. */
public abstract class AbstractPredicate {
    public abstract boolean matches(char c);

    public abstract boolean apply(Object object);

    public abstract AbstractPredicate copy();
}
