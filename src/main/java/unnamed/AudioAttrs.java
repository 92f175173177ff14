/*
 * Wraps one platform AudioAttributes object, set at construction and never replaced.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * The audio attributes playback uses.
 */
public final class AudioAttrs {
    public final AudioAttributes attributes;

    public AudioAttrs(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
