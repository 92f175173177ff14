package unnamed;

/**
 * Playback settings: unitMs is the media time advanced per real millisecond (the speed).
 */
public final class Bucket {
    public float unitMs = 1f;
}
