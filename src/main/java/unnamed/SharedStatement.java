package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and reused: acquire gives it, or a fresh one while it is in use, and
 * release hands it back.
 */
public abstract class SharedStatement extends InsertAdapterBase {
    private final AtomicBoolean inUse = new AtomicBoolean();
    private SQLiteStatementWrapper shared;

    public SharedStatement(CacheDatabase database) {
        super(database);
    }

    public SQLiteStatementWrapper acquire() {
        if (!inUse.compareAndSet(false, true)) {
            return compile();
        }
        if (shared == null) {
            shared = compile();
        }
        return shared;
    }

    private SQLiteStatementWrapper compile() {
        return (SQLiteStatementWrapper) new SafeTask(14, this).get();
    }

    public void release(SQLiteStatementWrapper statement) {
        if (statement == shared) {
            inUse.set(false);
        }
    }
}
