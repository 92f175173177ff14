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

/**
 * This is the holder for cover rows in mode 0. Clicking the button moves the selection and opens a
 * screen chosen from the item's type and genre.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView cover;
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
        // -1 is RecyclerView.NO_POSITION: the holder has no current item, so there is nothing to
        // open.
        if (this.getAbsoluteAdapterPosition() == -1){
            return;
        }
        final MediaListAdapter adapter = this.adapter;
        // The old position is rebound before selectedPosition is overwritten, then the new one.
        // Swapping these steps would leave the old highlight in place.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = this.getAbsoluteAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        Context context = this.itemView.getContext();
        StringDecoder.decode(-18620066699276L);
        PreferenceManager.getDefaultSharedPreferences(context);
            // The order of the checks decides the screen. Type "3" wins over genre, and a genre
            // containing "Dubbed" (case-sensitive) wins over type "1". Everything else opens
            // series details.
            if (((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).type.equals("3")) {
                Intent intent = new Intent(this.itemView.getContext(), LiveStream.class);
                intent.putExtra("api", Splash.ai);
                this.itemView.getContext().startActivity(intent);
            }
            else if (((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).genre.contains("Dubbed")) {
                // A dubbed item opens a whole list, with fixed category "holl" and the dub flag,
                // rather than a single title's details.
                Intent intent = new Intent(this.itemView.getContext(), Movies.class);
                intent.putExtra("api", Splash.ai);
                intent.putExtra("cat", "holl");
                intent.putExtra("dub", true);
                this.itemView.getContext().startActivity(intent);
            }
            else if (((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).type.equals("1")) {
                Intent intent = new Intent(this.itemView.getContext(), MovieDetails.class);
                intent.putExtra("title", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).title);
                intent.putExtra("genre", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).genre);
                intent.putExtra("year", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).year);
                intent.putExtra("quality", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).quality);
                intent.putExtra("cover", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cover);
                intent.putExtra("url", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).url);
                intent.putExtra("down", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).download);
                intent.putExtra("cid", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cid);
                intent.putExtra("link", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).link);
                intent.putExtra("fetch", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).fetch);
                this.itemView.getContext().startActivity(intent);
            }
            else {
                // The series screen receives quality under the key "imdb", and it gets season
                // instead of the movie's "quality" extra.
                Intent intent = new Intent(this.itemView.getContext(), SeriesDetails.class);
                intent.putExtra("title", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).title);
                intent.putExtra("genre", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).genre);
                intent.putExtra("year", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).year);
                intent.putExtra("season", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).season);
                intent.putExtra("cover", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cover);
                intent.putExtra("imdb", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).quality);
                intent.putExtra("cid", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).cid);
                intent.putExtra("url", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).url);
                intent.putExtra("down", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).download);
                intent.putExtra("link", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).link);
                intent.putExtra("fetch", ((ContentItem) ((ArrayList) adapter.items).get(adapter.selectedPosition)).fetch);
                this.itemView.getContext().startActivity(intent);
            }
        return;
    }
}
