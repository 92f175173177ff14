package unnamed;

import android.media.AudioManager;

/**
 * The system AudioManager, fetched once.
 */
public final class AudioManagers {
    public static AudioManager audioManager;
}
