/*
 * Builds one of two objects, chosen by which constructor ran: mode 0 opens a database through
 * DatabaseFactory from a context holder, a config provider and a repository provider, and mode 1
 * builds a ComponentSession from three providers. The fields are reused between modes, so what
 * each provider holds depends on stateIndex. Each call to get queries the stored providers again
 * and does not keep the result.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider implements Factory {
    public final Provider dataProvider;
    public final Provider settingsProvider;
    /**
     * Set to 0 by the ContextHolder constructor and to 1 by the three-provider one; get switches
     * on it, and any value other than 0 takes the ComponentSession branch.
     */
    public final int stateIndex;
    /**
     * In mode 0 this is a ContextHolder whose field is read directly; in mode 1 it is the provider
     * whose result becomes the session's Options.
     */
    public final Provider contextProvider;

    public ComponentProvider(final ContextHolder context, final Provider dataProvider, final Provider settingsProvider) {
        stateIndex = 0;

        contextProvider = context;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public ComponentProvider(final Provider dataProvider, final Provider configProvider, final Provider timestampProvider) {
        stateIndex = 1;

        this.dataProvider = dataProvider;
        settingsProvider = configProvider;
        contextProvider = timestampProvider;
    }

    @Override
    public final Object get() {
        switch (stateIndex) {
            default:
                final Object instance1 = dataProvider.get();
                final Object instance2 = settingsProvider.get();
                final Object instance3 = contextProvider.get();

                return new ComponentSession((Config) instance1, (TimestampProvider) instance2, (Options) instance3);

            case 0:
                // The context comes from the holder's field rather than from get, which is why
                // this mode needs a ContextHolder and would throw ClassCastException on any other
                // provider.
                final Context context = (Context) ((ContextHolder) contextProvider).context;
                final Config config = (Config) dataProvider.get();
                final Repository repository = (Repository) settingsProvider.get();
                return DatabaseFactory.create(repository,
                        new LazyValue(new RepositoryAdapter(1, repository)),
                        StreamOpener.open(config),
                        new ContextHelper(context, 1));
        }
    }
}
