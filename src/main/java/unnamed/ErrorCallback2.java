package unnamed;

/** Receives a response read back from ApiClient's cache: null when none is stored. */
public interface ErrorCallback2 {
    void onDataReceived(String data);
}
