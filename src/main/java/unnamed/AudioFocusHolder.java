package unnamed;

import android.media.AudioManager;

/** The listener that audio focus changes are handed to. */
public final class AudioFocusHolder {
    public final AudioManager.OnAudioFocusChangeListener listener;

    public AudioFocusHolder(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
