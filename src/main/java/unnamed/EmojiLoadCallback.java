package unnamed;

/** Told when the emoji font metadata could not be loaded. */
public interface EmojiLoadCallback {
    void onFailed(Throwable error);
}
