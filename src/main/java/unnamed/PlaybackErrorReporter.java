package unnamed;

/**
 * Passes errors found outside the playback loop to the player's error listener.
 */
public final class PlaybackErrorReporter {
    public interface ErrorListener {
        void onError(PlaybackError error);
    }

    public final ErrorListener listener;

    public PlaybackErrorReporter(ErrorListener listener) {
        this.listener = listener;
    }

    public void report(PlaybackError error) {
        listener.onError(error);
    }
}
