package unnamed;

/** Told whether the emoji font metadata loaded. */
public interface EmojiLoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
