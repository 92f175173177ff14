/*
 * Fills the episode list of the SeriesDetails screen. Each row shows its one-based position, or
 * the play string when only one episode exists. The row background comes from a drawable chosen by
 * an integer in the default shared preferences, and the text grows on television-mode devices. The
 * row at index selected is marked selected. episodes, context and selected are public fields that
 * the caller sets before rows are requested.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.bluesun.R;
import com.app.bluesun.view.SeriesDetails;

import java.util.ArrayList;

public final class EpisodeAdapter extends BaseAdapter {
    public ArrayList episodes;
    public SeriesDetails context;
    public int selected;

    @Override
    public final int getCount() {
        return this.episodes.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.episodes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Duplicate episode entries share the id of their first occurrence, because indexOf
        // returns the first equal element.
        return (long) this.episodes.indexOf(this.episodes.get(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        View view;
        if (convertView == null) {
            inflater = LayoutInflater.from((Context) this.context);
            view = inflater.inflate(R.layout.episode_style, null);
        } else {
            view = convertView;
        }

        TextView episodeView = view.findViewById(R.id.episode);

        EncodedStrings.decode(-18620066699276L);

        Context ctx = this.context;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        // The stored choice defaults to 0, which uses the null selector. Value 1 and any value
        // outside 0 to 6 use the plain selector. Values 2 to 6 map to the numbered selector one
        // lower; for example, 4 gives ic_e_selector_three.
        int colorIndex = prefs.getInt(StringDecoder.decode(-28610160629772L), 0);
        if (colorIndex != 0) {
            if (colorIndex != 1) {
                if (colorIndex != 2) {
                    if (colorIndex != 3) {
                        if (colorIndex != 4) {
                            if (colorIndex == 5) {

                                episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector_four));
                            } else if (colorIndex == 6) {

                                episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector_five));
                            } else {

                                episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector));
                            }
                        } else {

                            episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector_three));
                        }
                    } else {

                        episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector_two));
                    }
                } else {

                    episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector_one));
                }
            } else {

                episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector));
            }
        } else {

            episodeView.setBackground(this.context.getDrawable(R.drawable.ic_e_selector_null));
        }

        // The UI mode is checked on every bind. In television mode the text is set to 22 scaled
        // pixels.
        Object uiModeService = this.context.getSystemService(Context.UI_MODE_SERVICE);

        int modeType = ((UiModeManager) uiModeService).getCurrentModeType();
        if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            episodeView.setTextSize(22.0F);
        }

        // The label is one-based, so position 0 shows 1 and position 4 shows 5.
        episodeView.setText(String.valueOf(position + 1));
        // A list with a single episode replaces the number with the play string resource.
        if (episodes.size() == 1) {
            episodeView.setText(R.string.play);
        }

        // When no episode is selected (-1) the selected state is not touched.
        if (selected >= 0) {
            // For example, with selected set to 2, row 2 is marked selected and every other row
            // bound afterwards is cleared.
            if (position == selected) {
                episodeView.setSelected(true);
            } else {
                episodeView.setSelected(false);
            }
        }

        return view;
    }
}
