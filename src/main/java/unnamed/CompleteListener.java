package unnamed;

/** Called once a FirebaseTask has completed. */
public interface CompleteListener {
    void onComplete(FetchResult task);
}
