package unnamed;

/** Told on its own thread when an audio track released in the background is gone. */
public interface ReleaseCallback {
    void onReleased();
}
