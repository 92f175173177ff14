/*
 * Handles a tap in a dialog list of URLs: the tapped position picks the URL, and kind chooses
 * between opening it and starting a countdown timer with it.
 */
package unnamed;

import android.content.DialogInterface;

import com.app.bluesun.view.MovieDetails;

import java.util.ArrayList;

/** The link picked in MovieDetails' chooser: kind 0 plays it, kind 1 downloads it once ShareCountdownTimer ends. */
public final class UrlChoiceListener implements DialogInterface.OnClickListener {
    public final MovieDetails owner;
    public final ArrayList urls;
    public final int kind;

    public UrlChoiceListener(MovieDetails owner, ArrayList urls, int kind) {
        this.owner = owner;
        this.urls = urls;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes urls directly, so the dialog's rows must follow the list's order.
        String url = (String) urls.get(which);
        if (kind == 0) {
            owner.openUrl(url);
        } else {
            new ShareCountdownTimer(owner, url).start();
        }
    }
}
