package unnamed;

import android.content.DialogInterface;

import com.app.bluesun.view.SeriesDetails;

/** Kind 2: the episode dialog's positive button opens the episode in the player or the web screen. */
public final class EpisodeOpenListener implements DialogInterface.OnClickListener {
    public final SeriesDetails details;
    public final boolean isPlayable;
    public final String url;
    public final int kind;

    public EpisodeOpenListener(SeriesDetails details, boolean isPlayable, String url, int kind) {
        this.details = details;
        this.isPlayable = isPlayable;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (isPlayable) {
            details.openPlayer(url);
        } else {
            details.openWebPage(url);
        }
    }
}
