package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

// An observer of each lifecycle event by name; LifecycleObserverAdapter hands it the events.
public interface LifecycleObserverTarget extends DefaultLifecycleObserver {
}
