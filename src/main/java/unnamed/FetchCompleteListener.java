/*
 * Hands a finished remote-config fetch, with the repository and state listener given at
 * construction, to the repository's completion handler.
 */
package unnamed;

import com.app.bluesun.utils.SourceConfigRepository;

/** Kind 0: hands the remote-config fetch result to the repository's fallback chain. */
public final class FetchCompleteListener implements CompleteListener {
    public final int kind;
    public final SourceConfigRepository repository;
    public final StateListener listener;

    public FetchCompleteListener(int kind, SourceConfigRepository repository, StateListener listener) {
        this.kind = kind;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onComplete(FetchResult task) {
        SourceConfigRepository.onFirebaseFetchComplete(repository, listener, task);
    }
}
