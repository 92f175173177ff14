package unnamed;

/**
 * Writes one entity with the INSERT of createQuery(), its values set by bind().
 */
public abstract class InsertAdapter<T> {

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, T entity);

    public final void insert(SqlConnection db, T entity) {
        SqlStatement statement = db.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
