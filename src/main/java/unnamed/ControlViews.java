/*
 * Holds the player screen's controller views so that other code can reach each one through a
 * public final field. The caller finds the views and passes them in once through the constructor,
 * and this class only keeps them. Two fields, duration and timeText, point at the same TextView.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * The player screen's controller views. timeText is the duration text, watched for the live edge.
 */
public final class ControlViews {
    public final ImageView bannerAd;
    public final RelativeLayout bannerAdView;
    public final LinearLayout buttonPill;
    public final RelativeLayout controlLayer;
    public final ImageButton exit;
    public final TextView duration;
    /**
     * The constructor has no parameter of its own for timeText. It is set to the view passed as
     * duration, so the two fields are one TextView.
     */
    public final TextView timeText;
    public final ImageButton playPause;
    public final ImageButton subtitle;
    public final ImageButton lock;
    public final MediaRouteButton mediaRoute;
    public final ImageButton pip;
    public final ImageButton fastForward;
    public final ImageButton rewind;
    public final ImageButton scale;
    public final LinearLayout timePill;
    public final TextView title;
    public final LinearLayout topBar;
    public final ImageButton track;
    public final ImageButton unlock;
    public final ImageButton visibleSub;

    /**
     * Callers must pass the 20 arguments in this order. Many of them share the ImageButton type,
     * so swapping two still compiles but binds a field to the wrong view.
     */
    public ControlViews(ImageView bannerAd, RelativeLayout bannerAdView, LinearLayout buttonPill, RelativeLayout controlLayer,
                        ImageButton exit, TextView duration, ImageButton playPause, ImageButton subtitle, ImageButton lock,
                        MediaRouteButton mediaRoute, ImageButton pip, ImageButton fastForward, ImageButton rewind,
                        ImageButton scale, LinearLayout timePill, TextView title, LinearLayout topBar, ImageButton track,
                        ImageButton unlock, ImageButton visibleSub) {
        this.bannerAd = bannerAd;
        this.bannerAdView = bannerAdView;
        this.buttonPill = buttonPill;
        this.controlLayer = controlLayer;
        this.exit = exit;
        this.duration = duration;
        // The duration argument is used a second time here, so any change made through timeText
        // shows in duration as well.
        this.timeText = duration;
        this.playPause = playPause;
        this.subtitle = subtitle;
        this.lock = lock;
        this.mediaRoute = mediaRoute;
        this.pip = pip;
        this.fastForward = fastForward;
        this.rewind = rewind;
        this.scale = scale;
        this.timePill = timePill;
        this.title = title;
        this.topBar = topBar;
        this.track = track;
        this.unlock = unlock;
        this.visibleSub = visibleSub;
    }
}
