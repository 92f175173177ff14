/*
 * Adapts the Parse SDK's ConfigCallback. done forwards the fetched config or the ParseException to
 * SourceConfigRepository.onBack4AppComplete, together with the repository and listener given at
 * construction.
 */
package unnamed;

import com.app.bluesun.utils.SourceConfigRepository;
import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

/** Hands the Back4App (Parse) config result to the repository's fallback chain. */
public final class Back4AppListener implements ConfigCallback {
    public final SourceConfigRepository repository;
    public final StateListener listener;

    public Back4AppListener(SourceConfigRepository repository, StateListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void done(ParseConfig config, ParseException e) {
        // Both arguments pass through unchanged, whatever Parse supplied.
        SourceConfigRepository.onBack4AppComplete(repository, listener, config, e);
    }
}
