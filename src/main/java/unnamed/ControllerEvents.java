package unnamed;

import com.app.bluesun.casty.ExpandedControlsActivity;

/**
 * The expanded cast controls' own handling of media changes: the title, device name and ad views
 * follow the media, and the screen closes once the media it showed is gone.
 */
public final class ControllerEvents implements MediaListener {
    public final ExpandedControlsActivity activity;

    public ControllerEvents(ExpandedControlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusUpdated() {
        ReleaseTarget client = activity.getRemoteMediaClient();
        if (client == null || !client.isActive()) {
            if (!activity.noMediaLoaded) {
                activity.finish();
            }
            return;
        }
        activity.noMediaLoaded = false;
        activity.updateActionBarTitle();
        activity.updateDeviceName();
        activity.updateAdView();
    }

    @Override
    public void onBreakStatusUpdated() {
        activity.updateAdView();
    }
}
