/*
 * Turns the single onStateChanged call of LifecycleEventObserver into the per-event methods of a
 * DefaultLifecycleObserver, passing the owner through unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Hands each lifecycle event to the target's method of that name.
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final LifecycleObserverTarget target;

    public LifecycleObserverAdapter(LifecycleObserverTarget target) {
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Each of the six named events maps to the target method of the same name.
        switch (event) {
            case ON_CREATE:
                target.onCreate(owner);
                break;
            case ON_START:
                target.onStart(owner);
                break;
            case ON_RESUME:
                target.onResume(owner);
                break;
            case ON_PAUSE:
                target.onPause(owner);
                break;
            case ON_STOP:
                target.onStop(owner);
                break;
            case ON_DESTROY:
                target.onDestroy(owner);
                break;
            // ON_ANY lands here; the target has no method for it, so it is ignored.
            default:
                break;
        }
    }
}
