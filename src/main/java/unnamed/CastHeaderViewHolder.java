/*
 * RecyclerView row holder that finds the header's text view once when it is built and keeps it in
 * a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;

public final class CastHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerName;

    public CastHeaderViewHolder(View view) {
        super(view);
        this.headerName = (TextView) view.findViewById(R.id.mr_cast_header_name);
    }
}
