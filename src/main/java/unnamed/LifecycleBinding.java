/*
 * Passes each lifecycle event of the owner to the callback, then unregisters itself once the owner
 * is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards an owner's lifecycle events to a callback until the owner is destroyed.
 */
public final class LifecycleBinding implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleCallback callback;
    public final LifecycleOwner owner;

    public LifecycleBinding(int kind, LifecycleCallback callback, LifecycleOwner owner) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The callback gets the stored owner, not the source argument, and sees ON_DESTROY before
        // the removal below.
        callback.onEvent(owner, event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself stops later events from reaching the callback after destruction.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
