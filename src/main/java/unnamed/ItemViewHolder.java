/*
 * Holds one cover card of the grid and turns a tap on its image into navigation. A click moves the
 * adapter's selection to this holder's position and asks the adapter to redraw both the old and
 * the new position. It then reads the selected ContentItem and starts one of four screens: Movies
 * for a genre containing Dubbed, MovieDetails for type "1", LiveStream for type "4", and
 * SeriesDetails otherwise. Where details are opened, the item's fields are passed as intent
 * extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.app.bluesun.R;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Splash;
import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView cover;
    public final EpisodeGridAdapter adapter;

    @Override
    public final void onClick(View view) {
        // -1 is RecyclerView's NO_POSITION, returned while the holder has no bound position, for
        // example during a removal; the tap is then ignored.
        if (this.getAdapterPosition() == -1) {
            return;
        }

        EpisodeGridAdapter adapter = this.adapter;
        // The old position is notified before selectedPosition changes, so both the previous card
        // and the new card rebind and swap their selected state.
        adapter.notifyItemChanged(adapter.selectedPosition);
        this.adapter.selectedPosition = this.getAdapterPosition();
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);

        Context context = this.itemView.getContext();
        EncodedStrings.decode(-18620066699276L);

        PreferenceManager.getDefaultSharedPreferences(context);

        adapter.getClass();

        Intent intent;
        // The genre check runs first, so a dubbed item of type "1" still opens Movies rather than
        // MovieDetails.
        if (((ContentItem) adapter.items.get(adapter.selectedPosition)).genre.contains("Dubbed")) {
            intent = new Intent(this.itemView.getContext(), Movies.class);
            // Dubbed items open the Movies list with Splash.ai as api, category holl and the dub
            // flag set, instead of passing this item's own fields.
            intent.putExtra("api", Splash.ai);
            intent.putExtra("cat", "holl");
            intent.putExtra("dub", true);
            this.itemView.getContext().startActivity(intent);
        } else if (((ContentItem) adapter.items.get(adapter.selectedPosition)).type.equals("1")) {
            intent = new Intent(this.itemView.getContext(), MovieDetails.class);
            // Each key comes from StringDecoder, and the values are ten fields of the selected
            // item, from title through fetch.
            intent.putExtra(StringDecoder.decode(-34142078507020L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).title);
            intent.putExtra(StringDecoder.decode(-34167848310796L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).genre);
            intent.putExtra(StringDecoder.decode(-34189323147276L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).year);
            intent.putExtra(StringDecoder.decode(-34240862754828L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).quality);
            intent.putExtra(StringDecoder.decode(-34215092951052L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).cover);
            intent.putExtra(StringDecoder.decode(-34275222493196L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).url);
            intent.putExtra(StringDecoder.decode(-34292402362380L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).download);
            intent.putExtra(StringDecoder.decode(-34313877198860L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).cid);
            intent.putExtra(StringDecoder.decode(-34395481577484L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).link);
            intent.putExtra(StringDecoder.decode(-34369711773708L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).fetch);
            this.itemView.getContext().startActivity(intent);
        } else if (((ContentItem) adapter.items.get(adapter.selectedPosition)).type.equals("4")) {
            intent = new Intent(this.itemView.getContext(), LiveStream.class);
            // Live items pass the adapter's api field rather than any field of the item.
            intent.putExtra("api", adapter.api);
            this.itemView.getContext().startActivity(intent);
        } else {
            // Any other type, including an unknown one, reaches SeriesDetails, which receives
            // eleven fields, including season.
            intent = new Intent(this.itemView.getContext(), SeriesDetails.class);
            intent.putExtra(StringDecoder.decode(-51094314424332L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).title);
            intent.putExtra(StringDecoder.decode(-51141559064588L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).genre);
            intent.putExtra(StringDecoder.decode(-51120084228108L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).year);
            intent.putExtra(StringDecoder.decode(-51167328868364L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).season);
            intent.putExtra(StringDecoder.decode(-51240343312396L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).cover);
            intent.putExtra(StringDecoder.decode(-51266113116172L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).quality);
            intent.putExtra(StringDecoder.decode(-51352012462092L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).cid);
            intent.putExtra(StringDecoder.decode(-51287587952652L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).url);
            intent.putExtra(StringDecoder.decode(-51304767821836L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).download);
            intent.putExtra(StringDecoder.decode(-51369192331276L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).link);
            intent.putExtra(StringDecoder.decode(-51326242658316L), ((ContentItem) adapter.items.get(adapter.selectedPosition)).fetch);
            this.itemView.getContext().startActivity(intent);
        }

    }

    /**
     * Registers this holder as the click listener of main_cover only, so taps elsewhere on the
     * card do not trigger onClick.
     */
    public ItemViewHolder(EpisodeGridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        View found = itemView.findViewById(R.id.main_cover);
        this.cover = (ImageView) found;

        found = itemView.findViewById(R.id.card_view);
        MaterialCardView cardView = (MaterialCardView) found;
        this.cover.setOnClickListener(this);
    }
}
