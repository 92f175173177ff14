package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.view.SeriesDetails;
import com.google.android.material.card.MaterialCardView;

public final class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView cover;
    public final MovieAdapter adapter;

    public SeriesViewHolder(final MovieAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cover = view.findViewById(R.id.main_cover);
        MaterialCardView mcv = view.findViewById(R.id.card_view);
        cover.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION: the holder has no current item.
        if (this.getAdapterPosition() == -1) {
            return;
        }
        final MovieAdapter adapter = this.adapter;
        int i = adapter.selectedPosition;
        adapter.notifyItemChanged(i);
        adapter.selectedPosition = this.getAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        Intent intent = new Intent(this.itemView.getContext(), SeriesDetails.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a context
        // that is not an activity.
        intent.addFlags(268435456);
        intent.putExtra("title", adapter.movies.get(adapter.selectedPosition).title);
        intent.putExtra("genre", adapter.movies.get(adapter.selectedPosition).genre);
        intent.putExtra("year", adapter.movies.get(adapter.selectedPosition).year);
        intent.putExtra("cover", adapter.movies.get(adapter.selectedPosition).cover);
        intent.putExtra("so", adapter.movies.get(adapter.selectedPosition).sortOrder);
        intent.putExtra("season", adapter.movies.get(adapter.selectedPosition).season);
        intent.putExtra("url", adapter.movies.get(adapter.selectedPosition).url);
        intent.putExtra("down", adapter.movies.get(adapter.selectedPosition).download);
        try {
            // This keeps the first three characters of imdb in the list item itself, e.g. "7.45"
            // becomes "7.4". Shorter or null values throw here and stay as they were. A repeated
            // click leaves a three-character value unchanged.
            adapter.movies.get(adapter.selectedPosition).imdb = adapter.movies.get(adapter.selectedPosition).imdb.substring(0, 3);
        } catch (Exception e) {
        }
        intent.putExtra("imdb", adapter.movies.get(adapter.selectedPosition).imdb);
        // cid is sent as the int 0, while link and fetch are the string "0".
        intent.putExtra("cid", 0);
        intent.putExtra("link", "0");
        intent.putExtra("fetch", "0");
        this.itemView.getContext().startActivity(intent);
    }
}
