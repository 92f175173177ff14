package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.view.MovieDetails;
import com.google.android.material.card.MaterialCardView;

/**
 * Rows are clickable only through the cover image; the card view is not given a listener.
 */
public final class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final ImageView cover;
  public final MovieAdapter adapter;
  
  public MovieViewHolder(MovieAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    cover = (ImageView) view.findViewById(R.id.main_cover);
    MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.card_view);
    cover.setOnClickListener(this);
  }
  
  @Override
  public final void onClick(View view) {
    // -1 means the holder has no adapter position at the moment, so the click is ignored.
    if (getAdapterPosition() == -1)
      return; 
    // Rebinding the old and then the new position moves the highlight.
    adapter.notifyItemChanged(adapter.selectedPosition);
    adapter.selectedPosition = getAdapterPosition();
    adapter.notifyItemChanged(adapter.selectedPosition);
    Intent intent = new Intent(itemView.getContext(), MovieDetails.class);
    intent.addFlags(268435456);
    // Details come from the movies list cast to MovieItem2, so this holder only fits an adapter in
    // movie mode.
    intent.putExtra("title", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).title);
    intent.putExtra("genre", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).genre);
    intent.putExtra("year", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).year);
    intent.putExtra("quality", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).quality);
    intent.putExtra("cover", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).cover);
    intent.putExtra("url", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).url);
    intent.putExtra("down", ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).down);
    // Both extras are passed as the string "0", not an int.
    intent.putExtra("link", "0");
    intent.putExtra("fetch", "0");
    itemView.getContext().startActivity(intent);
  }
}
