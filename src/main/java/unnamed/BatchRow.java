package unnamed;

/**
 * An equation row of a batch system that uses render batches.
 */
public interface BatchRow {
    // Replaces a batch the row uses by that batch's definition row.
    void updateFromRow(BatchSystem system, BatchRow definition, boolean removeFromDefinition);

    // Replaces a batch whose value is now final by that value.
    void updateFromBatch(BatchSystem system, RenderBatch batch, boolean removeFromDefinition);
}
