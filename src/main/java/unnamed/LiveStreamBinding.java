/*
 * Looks up each view of the live-stream screen once from an inflated root, so screen code reaches
 * the search box, loading and retry views, channel grid and play-or-browser choice through fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.app.bluesun.R;

/** Views of the LiveStream screen (layout activity_live_stream). */
public final class LiveStreamBinding {
    public final View root;
    public final EditText searchInput;
    public final LinearLayout loading;
    public final Button retry;
    public final GridView gridView;
    public final LinearLayout playChoice;
    public final Button play;
    public final Button browser;

    /**
     * root must already be inflated from activity_live_stream; an id missing from it leaves that
     * field null rather than failing here.
     */
    public LiveStreamBinding(View root) {
        this.root = root;
        this.searchInput = root.findViewById(R.id.search);
        this.loading = root.findViewById(R.id.loading);
        this.retry = root.findViewById(R.id.retry);
        this.gridView = root.findViewById(R.id.gridView);
        this.playChoice = root.findViewById(R.id.play_choice);
        this.play = root.findViewById(R.id.play);
        this.browser = root.findViewById(R.id.browser);
    }
}
