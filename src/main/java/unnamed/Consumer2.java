package unnamed;

/** A one-argument function: the callbacks the reactive helpers hand a result (or a Throwable) to. */
public interface Consumer2 {
    Object accept(Object value);
}
