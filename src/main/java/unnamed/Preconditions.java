package unnamed;

/**
 * State checks that throw when a condition fails, and running single statements.
 */
public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // Runs one statement that returns no rows on the scope's connection.
    public static void execute(TransactionScope scope, String sql) {
        SqlUtil.execSql(sql, scope.connection);
    }
}
