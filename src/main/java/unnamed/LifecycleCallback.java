package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hears the lifecycle events of an owner.
 */
public interface LifecycleCallback {
    void onEvent(LifecycleOwner owner, Lifecycle.Event event);
}
