package unnamed;

import android.view.View;

import com.app.bluesun.view.Player;

/**
 * Lets the player go on without its small banner ad: proceed hides the banner's place.
 */
public final class AdGate {
    public final Player player;

    public AdGate(Player player) {
        this.player = player;
    }

    public void proceed() {
        player.controlViews.bannerAdView.setVisibility(View.GONE);
    }
}
