package unnamed;

// Told when a task completes.
public interface CompletionListener {
    void onCompleted(FetchResult task);
}
