/*
 * Runs maintenance in a transaction scope: syncs the invalidation tracker when shouldCheckpoint()
 * is false, runs TableInvalidationTask in an immediate transaction, then, if shouldCheckpoint() is
 * still false, checkpoints the WAL, vacuums and refreshes tracked table versions.
 */
package unnamed

class DatabaseMaintenance(
    private val database: CacheDatabase,
    private val fullCheckpoint: Boolean,
    private val tableNames: Array<String>,
) {
    suspend fun TransactionScope.run() {
        val b = shouldCheckpoint()

        if (!b) {
            val invalidationTracker = database.invalidationTracker
            invalidationTracker.syncScope.sync()
        }

        withTransaction(TransactionType.IMMEDIATE, TableInvalidationTask(fullCheckpoint, tableNames, null))

        val o = shouldCheckpoint()
        if (o) return

        Preconditions.execute(this, "PRAGMA wal_checkpoint(FULL)")
        Preconditions.execute(this, "VACUUM")

        val invalidationTracker = database.invalidationTracker
        invalidationTracker.syncScope.refreshVersions(invalidationTracker.tableVersions, invalidationTracker.triggers)
    }
}
