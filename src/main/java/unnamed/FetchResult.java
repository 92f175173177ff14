package unnamed;

/** The outcome of a FirebaseTask, as its completion listeners read it. */
public interface FetchResult {
    boolean isSuccessful();

    Exception getException();

    Object getResult();
}
