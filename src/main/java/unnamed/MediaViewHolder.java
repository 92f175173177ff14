/*
 * Holds one cover row of the content list; on click it marks the row selected and opens a screen
 * chosen by the item's type and genre. The click first stores its own position in the adapter's
 * shared selectedPosition, and every later lookup reads the clicked ContentItem through that
 * index. Each branch builds an Intent for one activity and copies item fields into extras. The
 * extras differ by target: series details get season, and movie details do not.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Splash;

import java.util.ArrayList;

public final class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView cover;
    /**
     * The button, not the whole row, receives clicks here and the adapter's focus listener, so it
     * is what the user moves between.
     */
    public final Button button;
    public final MediaListAdapter adapter;
    public MediaViewHolder(final MediaListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cover = view.findViewById(R.id.cover);
        button = view.findViewById(R.id.btn);
        button.setOnClickListener(this);
    }
    @Override
    public final void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to a position;
        // going on would index the list with -1.
        if (this.getAbsoluteAdapterPosition() == -1){
            return;
        }
        final MediaListAdapter adapter = this.adapter;
        // Rebinding the previous and new positions lets onBindViewHolder clear the old row's
        // selected state and set the new one. Example: moving from row 2 to row 5 notifies 2,
        // stores 5, then notifies 5.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = this.getAbsoluteAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        Context context = this.itemView.getContext();
        StringDecoder.decode(-18620066699276L);
        PreferenceManager.getDefaultSharedPreferences(context);
            // The order of the checks decides the screen. Type "4" (live) wins over genre, and a genre
            // containing "Dubbed" (case-sensitive) wins over type "1". Everything else opens
            // series details.
            if (((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).type.equals("4")) {
                // Live items pass only the api value from Splash; no item fields go along.
                Intent intent = new Intent(this.itemView.getContext(), LiveStream.class);
                intent.putExtra("api", Splash.ai);
                this.itemView.getContext().startActivity(intent);
            }
            else if (((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).genre.contains("Dubbed")) {
                // Dubbed items open the movie list rather than a single title, with a fixed
                // category and the dub flag as extras.
                Intent intent = new Intent(this.itemView.getContext(), Movies.class);
                intent.putExtra("api", Splash.ai);
                intent.putExtra("cat", "holl");
                intent.putExtra("dub", true);
                this.itemView.getContext().startActivity(intent);
            }
            else if (((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).type.equals("1")) {
                // Movie details receive ten fields of the item, including cid, link and fetch, but
                // no season.
                Intent intent = new Intent(this.itemView.getContext(), MovieDetails.class);
                intent.putExtra(StringDecoder.decode(-34142078507020L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).title);
                intent.putExtra(StringDecoder.decode(-34167848310796L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).genre);
                intent.putExtra(StringDecoder.decode(-34189323147276L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).year);
                intent.putExtra(StringDecoder.decode(-34240862754828L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).quality);
                intent.putExtra(StringDecoder.decode(-34215092951052L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cover);
                intent.putExtra(StringDecoder.decode(-34275222493196L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).url);
                intent.putExtra(StringDecoder.decode(-34292402362380L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).download);
                intent.putExtra(StringDecoder.decode(-34313877198860L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cid);
                intent.putExtra(StringDecoder.decode(-34395481577484L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).link);
                intent.putExtra(StringDecoder.decode(-34369711773708L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).fetch);
                this.itemView.getContext().startActivity(intent);
            }
            else {
                // Series details take the same kind of fields plus season, for any item not
                // matched above, for example a type other than "4" or "1" without "Dubbed" in its
                // genre.
                Intent intent = new Intent(this.itemView.getContext(), SeriesDetails.class);
                intent.putExtra(StringDecoder.decode(-51094314424332L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).title);
                intent.putExtra(StringDecoder.decode(-51141559064588L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).genre);
                intent.putExtra(StringDecoder.decode(-51120084228108L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).year);
                intent.putExtra(StringDecoder.decode(-51167328868364L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).season);
                intent.putExtra(StringDecoder.decode(-51240343312396L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cover);
                intent.putExtra(StringDecoder.decode(-51266113116172L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).quality);
                intent.putExtra(StringDecoder.decode(-51352012462092L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cid);
                intent.putExtra(StringDecoder.decode(-51287587952652L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).url);
                intent.putExtra(StringDecoder.decode(-51304767821836L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).download);
                intent.putExtra(StringDecoder.decode(-51369192331276L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).link);
                intent.putExtra(StringDecoder.decode(-51326242658316L), ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).fetch);
                this.itemView.getContext().startActivity(intent);
            }
        return;
    }
}
