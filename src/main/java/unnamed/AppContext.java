package unnamed;

// A context kind chosen by number; also the key of a coroutine context element.
public final class AppContext implements kotlin.coroutines.CoroutineContext.Key {
    public final int kind;

    public AppContext(int kind) {
        this.kind = kind;
    }
}
