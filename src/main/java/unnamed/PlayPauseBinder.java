/*
 * On each status update, redraws the button from the inherited releaseTarget media. Whether media
 * exists sets enabled and visibility, isLoading sets the loading view, and the playing state picks
 * the icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * The play/pause toggle of the expanded cast controls: play while paused, pause (stop for a live
 * stream) while playing, disabled (or hidden) without media.
 */
public final class PlayPauseBinder extends BaseController {
    public final ImageView imageView;
    public final Drawable play;
    public final Drawable pause;
    public final Drawable stop;
    public final View loadingView;
    public final boolean hideWhenStopped;

    public PlayPauseBinder(ImageView imageView, Drawable play, Drawable pause, Drawable stop, View loadingView, boolean hideWhenStopped) {
        this.imageView = imageView;
        this.play = play;
        this.pause = pause;
        this.stop = stop;
        this.loadingView = loadingView;
        this.hideWhenStopped = hideWhenStopped;
    }

    @Override
    public void onStatusUpdated() {
        // Read once so every check in this pass sees the same media object.
        RemoteMedia media = releaseTarget;
        boolean hasMedia = media != null && media.hasMedia();
        imageView.setEnabled(hasMedia);
        // INVISIBLE rather than GONE keeps the button's layout space when hidden.
        imageView.setVisibility(!hasMedia && hideWhenStopped ? View.INVISIBLE : View.VISIBLE);
        if (loadingView != null) {
            // Without media the loading view is removed (GONE), whatever the media's state.
            loadingView.setVisibility(hasMedia && media.isLoading() ? View.VISIBLE : View.GONE);
        }
        if (!hasMedia || !media.isPlaying()) {
            imageView.setImageDrawable(play);
        } else {
            // A live stream shows stop only if a stop drawable was given; otherwise it falls back
            // to pause.
            imageView.setImageDrawable(media.isLiveStream() && stop != null ? stop : pause);
        }
    }
}
