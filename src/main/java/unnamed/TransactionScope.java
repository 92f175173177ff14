package unnamed;

/**
 * A database connection that statements and transactions run on.
 */
public final class TransactionScope {
    public final SqlConnection connection;

    public TransactionScope(SqlConnection connection) {
        this.connection = connection;
    }

    // True inside a transaction, where a WAL checkpoint or VACUUM cannot run.
    public boolean shouldCheckpoint() {
        return connection.db.inTransaction();
    }
}
