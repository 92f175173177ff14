package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.app.bluesun.view.Player;
import com.bumptech.glide.Glide;

/**
 * The player's small VAST banner. Kind 0 takes the parsed ResponseData: the first media file into
 * banner_ad, the first impression reported, a tap opens the ClickThrough. Kind 1 takes the
 * failure. Without an ad the gate hides the banner.
 */
public final class AdCallback implements Consumer2 {
    public final MessageReader reader;
    public final int kind;

    public AdCallback(MessageReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        AdGate gate = (AdGate) reader.target;
        if (kind != 0) {
            Log.e("TAG", "VAST parse failed", (Throwable) value);
            gate.proceed();
            return null;
        }
        ResponseData response = (ResponseData) value;
        if (response.items.isEmpty()) {
            gate.proceed();
            return null;
        }
        Player player = gate.player;
        ControlViews views = player.controlViews;
        Glide.with(player).load(response.items.get(0).url).into(views.bannerAd);
        views.bannerAdView.setVisibility(View.VISIBLE);
        if (!response.impressions.isEmpty()) {
            ImpressionReporter.report(response.impressions.get(0));
        }
        String clickThrough = response.clickThrough;
        if (clickThrough != null) {
            views.bannerAd.setOnClickListener(v -> {
                try {
                    player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough)));
                } catch (Exception e) {
                    Log.e("TAG", "No browser for the ad", e);
                }
            });
        }
        return null;
    }
}
