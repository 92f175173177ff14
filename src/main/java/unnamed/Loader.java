package unnamed;

/**
 * A loader bound to its request, its callback and the factory that made it.
 */
public final class Loader implements LoaderHandle {
    public final LoadContext request;
    public final LoadCallback callback;
    public final LoaderFactory factory;

    public Loader(LoadContext request, LoadCallback callback, LoaderFactory factory) {
        this.request = request;
        this.callback = callback;
        this.factory = factory;
    }
}
