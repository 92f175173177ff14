package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;

/** A row of the player's speed list: its label and the check shown on the selected row. */
public final class SubSettingHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final View indicator;

    public SubSettingHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.exo_text);
        this.indicator = view.findViewById(R.id.exo_check);
    }
}
