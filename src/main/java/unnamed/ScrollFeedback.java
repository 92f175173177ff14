package unnamed;

// Told how a scroll or a load goes.
public interface ScrollFeedback extends ScrollHelper {
    void onScrollLimit(int axis, int delta, int consumed, boolean atLimit);

    void onTimestamp(long timestamp);

    void onScrollProgress(int axis, int dx, int dy, int consumed);

    void onReset();

    void onEvent();

    void onStart();

    void onData(DataListener listener);
}
