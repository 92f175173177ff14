package unnamed;

/** Told the size a target wants once its view is laid out. */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
