/*
 * Holds one movie cover row and opens the movie detail screen when the cover is tapped. The click
 * moves the adapter's selectedPosition to this row, rebinds the old and the new rows, then builds
 * an Intent from the selected MovieItem2's fields.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.view.MovieDetails;
import com.google.android.material.card.MaterialCardView;

public final class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final ImageView cover;
  public final MovieAdapter adapter;
  
  public MovieViewHolder(MovieAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    // Only the cover image listens for clicks, not the whole row.
    cover = (ImageView) view.findViewById(R.id.main_cover);
    MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.card_view);
    cover.setOnClickListener(this);
  }
  
  @Override
  public final void onClick(View view) {
    // -1 is RecyclerView.NO_POSITION, returned while the holder is unbound or its position is
    // pending; the click is dropped then.
    if (getAdapterPosition() == -1)
      return; 
    // The old row is notified before the index changes so it redraws unselected; the new row is
    // notified afterwards so it redraws selected.
    adapter.notifyItemChanged(adapter.selectedPosition);
    adapter.selectedPosition = getAdapterPosition();
    adapter.notifyItemChanged(adapter.selectedPosition);
    Intent intent = new Intent(itemView.getContext(), MovieDetails.class);
    // NEW_TASK lets the start succeed even when the item view's context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Extra keys come from StringDecoder; the values are the selected item's fields, followed by
    // two extras fixed to "0".
    intent.putExtra(StringDecoder.decode(-34142078507020L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).title);
    intent.putExtra(StringDecoder.decode(-34167848310796L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).genre);
    intent.putExtra(StringDecoder.decode(-34189323147276L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).year);
    intent.putExtra(StringDecoder.decode(-34240862754828L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).quality);
    intent.putExtra(StringDecoder.decode(-34215092951052L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).cover);
    intent.putExtra(StringDecoder.decode(-34275222493196L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).url);
    intent.putExtra(StringDecoder.decode(-34292402362380L), ((MovieItem2) adapter.movies.get(adapter.selectedPosition)).down);
    intent.putExtra(StringDecoder.decode(-34395481577484L), "0");
    intent.putExtra(StringDecoder.decode(-34369711773708L), "0");
    itemView.getContext().startActivity(intent);
  }
}
