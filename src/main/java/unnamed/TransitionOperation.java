package unnamed;

/** A fragment operation that waits for its view's exit transition. */
public interface TransitionOperation {
    void complete();
}
