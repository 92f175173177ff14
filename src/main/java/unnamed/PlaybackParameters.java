package unnamed;

/**
 * The playback speed; sent to player listeners when it changes.
 */
public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
