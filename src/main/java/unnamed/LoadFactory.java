package unnamed;

/**
 * Makes a loader for a request.
 */
public interface LoadFactory {
    LoaderHandle createLoader(LoadContext request, LoadParams params, LoadCallback loadCallback);
}
