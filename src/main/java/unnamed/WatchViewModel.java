package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The player's view model: its repository, and the saved position to offer for resuming (the last
 * one is replayed to a new collector).
 */
public final class WatchViewModel extends AndroidViewModel {
    public final Repository repository;
    public final MutableSharedFlow<Long> resumePosition = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public WatchViewModel(Application application) {
        super(application);
        repository = new Repository(application);
    }
}
