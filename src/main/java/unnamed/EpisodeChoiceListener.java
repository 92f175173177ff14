package unnamed;

import android.content.DialogInterface;

import com.app.bluesun.view.SeriesDetails;

import java.util.ArrayList;

/** An episode with several sources: the source picked in the dialog is opened for that episode. */
public final class EpisodeChoiceListener implements DialogInterface.OnClickListener {
    public final SeriesDetails details;
    public final ArrayList<String> sources;
    public final int position;

    public EpisodeChoiceListener(SeriesDetails details, ArrayList<String> sources, int position) {
        this.details = details;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        details.selectEpisode(position, sources.get(which));
    }
}
