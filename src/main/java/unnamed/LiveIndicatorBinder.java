package unnamed;

import android.view.View;

/**
 * The live indicators of the expanded cast controls, shown while the remote media is a live stream.
 */
public final class LiveIndicatorBinder extends BaseController {
    public final View view;

    // The progress source is not needed to tell a live stream.
    public LiveIndicatorBinder(View view, ProgressSource progressSource) {
        this.view = view;
    }

    @Override
    public void onStatusUpdated() {
        RemoteMedia media = releaseTarget;
        view.setVisibility(media != null && media.hasMedia() && media.isLiveStream() ? View.VISIBLE : View.GONE);
    }
}
