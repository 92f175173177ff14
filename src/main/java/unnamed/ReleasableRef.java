package unnamed;

import android.content.Intent;

import com.app.bluesun.casty.ExpandedControlsActivity;
import com.app.bluesun.view.Player;

/**
 * The player screen's listener on a receiver it loaded its stream on: once the receiver has the
 * media, it opens the expanded cast controls and stops listening.
 */
public final class ReleasableRef implements MediaListener {
    public final FutureFactory castManager;

    public ReleasableRef(FutureFactory castManager) {
        this.castManager = castManager;
    }

    @Override
    public void onStatusUpdated() {
        CastSession session = (CastSession) castManager.second;
        if (session == null || !session.remoteMediaClient.hasMediaSession()) {
            return;
        }
        Player player = (Player) castManager.fifth;
        player.startActivity(new Intent(player, ExpandedControlsActivity.class));
        session.remoteMediaClient.removeListener(this);
        castManager.fourth = null;
    }
}
