package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Pauses the player when audio is about to become noisy (e.g. headphones were unplugged).
 */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final VideoPlayer player;

    public NoisyAudioReceiver(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            player.setPlayWhenReady(false);
        }
    }
}
