/*
 * Builds a new DefaultTaskScheduler on each get call from five injected providers, each of which
 * is queried at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutorProvider implements Provider3 {
    public final ContextSource executorProvider;

    public final ContextSource cl2Provider;

    public final InstanceProvider ug2Provider;

    public final ContextSource hv0Provider;

    public final ContextSource f34Provider;

    public TaskExecutorProvider(
            final ContextSource executorProvider,
            final ContextSource cl2Provider,
            final InstanceProvider ug2Provider,
            final ContextSource hv0Provider,
            final ContextSource f34Provider
    ) {
        this.executorProvider = executorProvider;
        this.cl2Provider = cl2Provider;
        this.ug2Provider = ug2Provider;
        this.hv0Provider = hv0Provider;
        this.f34Provider = f34Provider;
    }

    @Override
    public final Object get() {
        // Each provider's result is cast to the type the scheduler constructor expects, so a
        // provider returning another type fails here with ClassCastException. Because each call
        // builds a new scheduler, two calls yield two schedulers unless the providers return
        // shared instances.
        return new DefaultTaskScheduler((Executor) executorProvider.get(), (BackendLookup) cl2Provider.get(), (DrmSessionFactory) ug2Provider.get(), (PendingEventStore) hv0Provider.get(), (SyncGuard) f34Provider.get());
    }
}
