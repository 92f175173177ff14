package unnamed;

/** A Disposable as a ResultObserver receives it. */
public interface DisposableHandle extends Disposable {
}
