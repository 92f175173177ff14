package unnamed;

/** The Hollywood list's name for a CompositeDisposable. */
public class DisposableGroup extends CompositeDisposable {
}
