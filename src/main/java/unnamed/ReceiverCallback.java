package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.bluesun.view.Player;

/**
 * Broadcast receiver chosen by kind. 5: the play/pause action of the player's
 * picture-in-picture window (target: the Player); the action's id 1 plays, 2 pauses. 3: a
 * connectivity change, told to a NetworkMonitor's listeners.
 */
public final class ReceiverCallback extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ReceiverCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 3) {
            NetworkMonitor.notifyListeners((NetworkMonitor) target);
        } else if (kind == 5) {
            Player player = (Player) target;
            int id = intent.getIntExtra(StringDecoder.decode(-44162237208588L), 0);
            VideoPlayer videoPlayer = player.playbackManager == null ? null : (VideoPlayer) player.playbackManager.player;
            if (videoPlayer != null && (id == 1 || id == 2)) {
                videoPlayer.setPlayWhenReady(id == 1);
            }
        }
    }
}
