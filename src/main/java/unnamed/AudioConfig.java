package unnamed;

/**
 * Audio attributes of playback; DEFAULT is media usage with focus handled by the player.
 */
public final class AudioConfig {
    public static final AudioConfig DEFAULT = new AudioConfig();

    public android.media.AudioAttributes getAudioAttributes() {
        return new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA).build();
    }
}
