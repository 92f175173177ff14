package unnamed;

/** Takes one value: a request's result or its error. */
public interface ResultCallback {
    void accept(Object value);
}
