package unnamed;

/** The lists' and home screen's name for a CompositeDisposable. */
public class DisposableBag extends CompositeDisposable {
}
