package unnamed;

/**
 * Deletes or updates the row of one entity with the statement of createQuery(), its key set by
 * bind().
 */
public abstract class DeleteOrUpdateAdapter<T> {

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, T entity);

    public final void handle(SqlConnection db, T entity) {
        SqlStatement statement = db.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
