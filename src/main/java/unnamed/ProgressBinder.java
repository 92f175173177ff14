package unnamed;

import android.view.View;

/**
 * Kind 1: a loading indicator of the expanded cast controls, shown while media is being loaded on
 * the receiver.
 */
public final class ProgressBinder extends BaseController {
    public final int kind;
    public final View view;

    public ProgressBinder(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onStatusUpdated() {
        RemoteMedia media = releaseTarget;
        view.setVisibility(media != null && media.isLoading() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSendingRemoteMediaRequest() {
        onStatusUpdated();
    }
}
