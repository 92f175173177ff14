package unnamed;

/** Loads emoji font metadata and tells the callback the outcome. */
public interface MetadataLoader {
    void load(ExecutorLoadCallback callback);
}
