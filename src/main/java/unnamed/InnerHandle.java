package unnamed;

// A download manager's storage: factory.settings is the folder its downloads' parts are kept in.
public final class InnerHandle {
    public final DataSourceFactory factory;

    public InnerHandle(DataSourceFactory factory) {
        this.factory = factory;
    }
}
