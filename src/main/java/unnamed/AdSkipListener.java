package unnamed;

import android.view.View;

import com.app.bluesun.casty.ExpandedControlsActivity;

/**
 * Kind 9: the skip-ad button of the expanded cast controls; skips the ad playing on the receiver.
 */
public final class AdSkipListener implements View.OnClickListener {
    public final int kind;
    public final ExpandedControlsActivity activity;

    public AdSkipListener(int kind, ExpandedControlsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReleaseTarget client = activity.getRemoteMediaClient();
        if (client != null) {
            client.skipAd();
        }
    }
}
