package unnamed;

/** A running request or subscription that can be cancelled. */
public interface Disposable {
    void dispose();
}
