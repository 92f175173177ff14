package unnamed

import kotlin.coroutines.Continuation

/**
 * Deletes every row of the given tables, inside the caller's transaction; with foreign keys their
 * checks wait for the commit.
 */
class TableInvalidationTask(
    private val hasForeignKeys: Boolean,
    private val tableNames: Array<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (TransactionScope) -> Unit {

    override suspend fun invoke(scope: TransactionScope) {
        if (hasForeignKeys) {
            Preconditions.execute(scope, "PRAGMA defer_foreign_keys = TRUE")
        }
        for (table in tableNames) {
            Preconditions.execute(scope, "DELETE FROM `$table`")
        }
    }
}

/**
 * Runs block in a transaction of the given type on this connection; it commits when block
 * returns and rolls back when it throws.
 */
suspend fun <R> TransactionScope.withTransaction(type: TransactionType, block: suspend TransactionScope.() -> R): R {
    val db = connection.db
    if (type == TransactionType.IMMEDIATE) db.beginTransactionNonExclusive() else db.beginTransaction()
    try {
        val result = block()
        db.setTransactionSuccessful()
        return result
    } finally {
        db.endTransaction()
    }
}
