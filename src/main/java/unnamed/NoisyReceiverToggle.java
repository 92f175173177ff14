/*
 * Registers or unregisters an AudioNoisyManager's receiver for the AUDIO_BECOMING_NOISY broadcast
 * when run; mode 0 registers and any other value unregisters.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class NoisyReceiverToggle implements Runnable {

    public final int mode;

    public final AudioNoisyManager manager;

    public NoisyReceiverToggle(AudioNoisyManager audioNoisyManager, int i) {
        this.mode = i;
        this.manager = audioNoisyManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls need to alternate: unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered.
        switch (this.mode) {
            case 0:
                AudioNoisyManager audioNoisyManager = this.manager;
                ((Context) audioNoisyManager.context).registerReceiver((NoisyAudioReceiver) audioNoisyManager.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                AudioNoisyManager audioNoisyManager2 = this.manager;
                ((Context) audioNoisyManager2.context).unregisterReceiver((NoisyAudioReceiver) audioNoisyManager2.receiver);
                return;
        }
    }
}
