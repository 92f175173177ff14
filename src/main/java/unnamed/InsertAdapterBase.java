package unnamed;

// A statement of a database made from createQuery's SQL (SafeTask 14 compiles it).
public abstract class InsertAdapterBase {
    public final CacheDatabase database;

    public InsertAdapterBase(CacheDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public String buildSql() {
        return createQuery();
    }
}
