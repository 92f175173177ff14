package unnamed;

/** An event store built from its repository, its lazily read name, its settings and its context. */
public final class DatabaseFactory {
    public final Repository repository;
    public final LazyValue name;
    public final Config config;
    public final ContextHelper context;

    public DatabaseFactory(Repository repository, LazyValue name, Config config, ContextHelper context) {
        this.repository = repository;
        this.name = name;
        this.config = config;
        this.context = context;
    }

    public static DatabaseFactory create(Repository repository, LazyValue name, Config config, ContextHelper context) {
        return new DatabaseFactory(repository, name, config, context);
    }
}
