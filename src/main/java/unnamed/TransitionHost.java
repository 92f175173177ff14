package unnamed;

import android.view.ViewGroup;

/** A fragment container whose views leave with a transition (DispatchRunnable2 kind 4). */
public final class TransitionHost {
    public final ViewGroup container;

    public TransitionHost(ViewGroup container) {
        this.container = container;
    }
}
