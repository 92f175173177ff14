/*
 * Holds the context and audio attributes that subclasses use to work out the output's
 * capabilities, which they report through onCapabilitiesChanged.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

/**
 * Tracks the audio capabilities of the routed output device.
 */
public abstract class CapabilitiesTracker {
    /**
     * Typed Object but set from a Context; currentDevices casts it back.
     */
    public final Object context;
    public Object attributes;
    public Object routedDevice;

    public CapabilitiesTracker(Context context, AudioAttrs attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public List currentDevices() {
        AudioManager manager = (AudioManager) ((Context) context).getSystemService(Context.AUDIO_SERVICE);
        // The output devices the system AudioManager reports at the moment of the call, as a
        // fixed-size list.
        return Arrays.asList(manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    public abstract void onCapabilitiesChanged(CapabilityMap capabilities);
}
