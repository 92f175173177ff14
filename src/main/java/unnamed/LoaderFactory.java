/*
 * Builds a new Loader on each createLoader call, passing it the request, the callback and this
 * factory, whose config holds the options given at construction.
 */
package unnamed;

public final class LoaderFactory implements LoadFactory {
    public final LoaderConfig config;

    public LoaderFactory(final String name, final LoaderOptions options) {
        config = options;
    }

    @Override
    public final LoaderHandle createLoader(LoadContext request, LoadParams params, LoadCallback loadCallback) {
        return new Loader(request, loadCallback, this);
    }
}
