package unnamed;

/** Gives feedback (such as haptics) for a view's scrolling: progress and reaching a limit. */
public interface ScrollHelper {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
