/*
 * Counts down 16 seconds, ignores each tick and acts only when the countdown ends. If the label
 * holds the redirect tag from resources, every copy of the tag is replaced and the result goes out
 * in a send intent through a chooser. Otherwise the label, movie title and year go to
 * DownloadManagerHelper.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import com.app.bluesun.R;
import com.app.bluesun.view.MovieDetails;

public final class ShareCountdownTimer extends CountDownTimer {
    public final MovieDetails details;
    public final String label;

    public ShareCountdownTimer(MovieDetails movieDetails, String label) {
        // The total is 16000 ms with a tick every 1000 ms, so onFinish runs about 16 seconds after
        // start.
        super(16000L, 1000L);
        this.details = movieDetails;
        this.label = label;
    }

    @Override
    public final void onFinish() {
        String redirectTag = this.details.getString(R.string.redirect_tag);
        if (this.label.contains(redirectTag)) {
            // String.replace swaps every copy of the tag, not just the first one.
            String sharedUrl = this.label.replace(redirectTag, Strings.decode(-34056179161100L));
            Intent intent = new Intent();
            intent.setAction(Strings.decode(-35237295167500L));
            intent.putExtra(Strings.decode(-35353259284492L), sharedUrl);
            intent.setType(Strings.decode(-35464928434188L));
            MovieDetails activity = this.details;
            activity.startActivity(Intent.createChooser(intent, Strings.decode(-35512173074444L)));
            return;
        }
        // Labels without the tag skip the chooser and go to the download manager helper.
        DownloadManagerHelper.openInDownloadManager(this.details, this.label, this.details.movieTitle, this.details.year);

    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
