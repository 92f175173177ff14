/*
 * Handles three buttons on the series details screen with one listener class, chosen by action.
 * Action 0 saves the series to the watch list, action 1 opens the pending link, and any other
 * value shows a report dialog. All of them read fields of the SeriesDetails activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.view.SeriesDetails;

public final class SeriesDetailsClickListener implements View.OnClickListener {
    /**
     * 0 means save, 1 means open link, and any other value means report.
     */
    public final int action;
    public final SeriesDetails details;

    public SeriesDetailsClickListener(SeriesDetails seriesDetails, int i) {
        this.action = i;
        this.details = seriesDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        SeriesDetails seriesDetails = this.details;
        switch (i2) {
            case 0:
                WatchList watchList = new WatchList(0, seriesDetails.showTitle, seriesDetails.seasonTitle, seriesDetails.slug, seriesDetails.coverUrl, seriesDetails.episodeTitle, seriesDetails.genre, 0L, seriesDetails.episodeCount, seriesDetails.seasonName, seriesDetails.description, seriesDetails.category, seriesDetails.provider);
                // check returns the stored title for this show; if it matches, the old row for
                // that title and slug is removed first, so re-saving replaces it rather than
                // adding a second row.
                String s_hotShowName = seriesDetails.dbWatch.dao().check(seriesDetails.showTitle);
                if (seriesDetails.showTitle.equals(s_hotShowName)) {
                    seriesDetails.dbWatch.dao().remove(seriesDetails.showTitle, seriesDetails.slug);
                }
                seriesDetails.dbWatch.dao().insert(watchList);
                Toast.makeText(seriesDetails, StringDecoder.decode(-55436526360588L), Toast.LENGTH_LONG).show();
                break;
            case 1:
                // Calling getClass throws a NullPointerException if the details reference is null.
                seriesDetails.getClass();
                try {
                    // First tries an intent aimed at one named component; if that component is not
                    // installed, startActivity throws and the catch below runs.
                    Intent intent = new Intent(StringDecoder.decode(-54736446691340L), Uri.parse(seriesDetails.pendingTag));
                    intent.setClassName(StringDecoder.decode(-54852410808332L), StringDecoder.decode(-54934015186956L));
                    intent.putExtra(StringDecoder.decode(-55088634009612L), StringDecoder.decode(-55238957864972L));
                    seriesDetails.startActivity(intent);
                } catch (Exception e) {
                    try {
                        // The fallback drops the explicit class so the system picks a handler; if
                        // this fails too, the click does nothing.
                        seriesDetails.startActivity(new Intent(StringDecoder.decode(-55320562243596L), Uri.parse(seriesDetails.pendingTag)));
                    } catch (Exception e2) {
                        // nothing can open the link; ignore
                    }
                }
                break;
            default:
                // The negative button has no listener, so it only dismisses, while the positive
                // button runs a ReportClickListener with action 1.
                DialogBuilder builder = new DialogBuilder(seriesDetails, 0);
                DialogParams dialogParams = builder.params;
                dialogParams.title = dialogParams.context.getText(R.string.report_series_title);
                dialogParams.message = dialogParams.context.getText(R.string.report_body);
                builder.setNegativeButton(StringDecoder.decode(-54706381920268L), null);
                ReportClickListener reportClickListener = new ReportClickListener(seriesDetails, 1);
                dialogParams.positiveButtonText = StringDecoder.decode(-54719266822156L);
                dialogParams.positiveButtonListener = reportClickListener;
                builder.show();
                break;
        }
    }
}
