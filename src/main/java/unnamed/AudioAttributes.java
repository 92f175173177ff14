package unnamed;

/**
 * Audio attributes of playback; sent to player listeners.
 */
public final class AudioAttributes {
}
