package unnamed;

import java.util.concurrent.Executor;

// Schedules sending events: on executor, to the backend lookup finds, through the work scheduler and the store.
public final class DefaultTaskScheduler {
    public final Executor executor;
    public final BackendLookup backendLookup;
    public final DrmSessionFactory workScheduler;
    public final PendingEventStore eventStore;
    public final SyncGuard guard;

    public DefaultTaskScheduler(Executor executor, BackendLookup backendLookup, DrmSessionFactory workScheduler, PendingEventStore eventStore, SyncGuard guard) {
        this.executor = executor;
        this.backendLookup = backendLookup;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
