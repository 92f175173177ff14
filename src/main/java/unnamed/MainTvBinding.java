/*
 * Looks up each view of the TV home screen once from an inflated root: the card, channel grid,
 * refresh and colour buttons, cover image, loading bar and row list.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.google.android.material.card.MaterialCardView;

/** Views of the TV home (layout activity_main_tv). */
public final class MainTvBinding {
    public final View root;
    public final MaterialCardView cardView;
    public final GridView gridView;
    public final Button refresh;
    public final Button color;
    public final ImageView cover;
    public final ProgressBar loading;
    public final RecyclerView rows;

    /**
     * root must come from activity_main_tv; an id absent from it leaves that field null without an
     * error here.
     */
    public MainTvBinding(View root) {
        this.root = root;
        this.cardView = root.findViewById(R.id.card_view);
        this.gridView = root.findViewById(R.id.gridView);
        this.refresh = root.findViewById(R.id.refresh);
        this.color = root.findViewById(R.id.color);
        this.cover = root.findViewById(R.id.cover);
        this.loading = root.findViewById(R.id.loading);
        this.rows = root.findViewById(R.id.rows);
    }
}
