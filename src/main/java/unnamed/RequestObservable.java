package unnamed;

/** The home screen's name for an Observable. */
public abstract class RequestObservable extends AsyncSource {
}
