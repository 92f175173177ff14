/*
 * Holds one cover of a series list backed by MovieAdapter and opens the series detail screen for
 * the clicked entry. The click updates the adapter's selectedPosition and notifies the old and new
 * rows. It then reads the entry back through that position to fill the Intent extras.
 */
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
        // Clicks are taken on the cover image; the card view is looked up but given no listener.
        cover = view.findViewById(R.id.main_cover);
        MaterialCardView mcv = view.findViewById(R.id.card_view);
        cover.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to a position,
        // and indexing movies with it would fail.
        if (this.getAdapterPosition() == -1) {
            return;
        }
        final MovieAdapter adapter = this.adapter;
        int i = adapter.selectedPosition;
        // The old selected row is notified before selectedPosition changes, so both the previous
        // and the new row rebind.
        adapter.notifyItemChanged(i);
        adapter.selectedPosition = this.getAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        Intent intent = new Intent(this.itemView.getContext(), SeriesDetails.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(-51094314424332L), adapter.movies.get(adapter.selectedPosition).title);
        intent.putExtra(StringDecoder.decode(-51141559064588L), adapter.movies.get(adapter.selectedPosition).genre);
        intent.putExtra(StringDecoder.decode(-51120084228108L), adapter.movies.get(adapter.selectedPosition).year);
        intent.putExtra(StringDecoder.decode(-51240343312396L), adapter.movies.get(adapter.selectedPosition).cover);
        intent.putExtra(StringDecoder.decode(-51390667167756L), adapter.movies.get(adapter.selectedPosition).sortOrder);
        intent.putExtra(StringDecoder.decode(-51167328868364L), adapter.movies.get(adapter.selectedPosition).season);
        intent.putExtra(StringDecoder.decode(-51287587952652L), adapter.movies.get(adapter.selectedPosition).url);
        intent.putExtra(StringDecoder.decode(-51304767821836L), adapter.movies.get(adapter.selectedPosition).download);
        try {
            // This cuts the rating to its first three characters, for example 7.85 becomes 7.8,
            // and writes it back into the shared list entry. A null or shorter value throws, the
            // exception is ignored, and the value is sent as it is. A second click leaves a
            // three-character value unchanged.
            adapter.movies.get(adapter.selectedPosition).imdb = adapter.movies.get(adapter.selectedPosition).imdb.substring(0, 3);
        } catch (Exception e) {
        }
        intent.putExtra(StringDecoder.decode(-51266113116172L), adapter.movies.get(adapter.selectedPosition).imdb);
        // Fixed values replace item fields for cid, link and fetch. cid goes as the int 0 and the
        // other two as the string "0", so the receiver must read them with matching types.
        intent.putExtra(StringDecoder.decode(-51352012462092L), 0);
        intent.putExtra(StringDecoder.decode(-51369192331276L), "0");
        intent.putExtra(StringDecoder.decode(-51326242658316L), "0");
        this.itemView.getContext().startActivity(intent);
    }
}
