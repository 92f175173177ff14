/*
 * Holds one final reference to a wrapped target.
 */
package unnamed;

public final class Wrapper {

    public final WrappedTarget delegate;

    public Wrapper(WrappedTarget delegate) {
        this.delegate = delegate;
    }
}
