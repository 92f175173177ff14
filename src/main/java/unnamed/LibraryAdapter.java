/*
 * Binds saved watch-list entries to cards showing cover, title, year and season, with the card
 * border tinted from a stored preference. Tapping a cover opens MovieDetails or SeriesDetails with
 * the entry's fields as extras. The delete icon reaches onDeleteClick through an ItemClickListener
 * of kind 0, and that method removes the entry from the Room database and from the list. The
 * database field is set only in onBindViewHolder, so a delete works only after at least one row
 * has been bound.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.SeriesDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import unnamed.RequestOptions;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collections;

public class LibraryAdapter extends RecyclerView.Adapter {
    private LibraryBinding binding = null;
    private final Context mContext;
    private final ArrayList<WatchList> data;
    /**
     * Index of the last tapped card; it starts at 0, so the first card is drawn as selected until
     * another card is tapped.
     */
    private int selectedPos = 0;
    /**
     * Assigned on every bind and null before the first bind; onDeleteClick depends on it.
     */
    private RoomDBWatch database;

    public LibraryAdapter(Context context, ArrayList<WatchList> list, LibraryBinding binBinding) {
        // Reverses the caller's list in place, so the caller and the adapter share the same list
        // in reversed order.
        Collections.reverse(list);
        this.mContext = context;
        this.data = list;
        this.binding = binBinding;
    }

    /**
     * p is the position captured when the row was bound. notifyDataSetChanged rebinds every row,
     * which gives each delete icon a new listener with its shifted position; without that rebind,
     * a later delete would remove the wrong entry.
     */
    void onDeleteClick(int p, View view) {
        WatchList watch = data.get(p);
        database.dao().delete(watch);
        data.remove(p);
        notifyDataSetChanged();
        if (binding != null){
            // The binding is optional; when it is present, the whole library row is hidden once
            // the last entry is gone.
            if (data.isEmpty()) binding.libraryRow.setVisibility(View.GONE);

        }
    }

    /**
     * Maps the stored preference value 1 to 6 onto six border colors; for example, 3 selects
     * R.color.two. Any other value, including the default 0 when nothing is stored, falls back to
     * glass_border.
     */
    private void setTintColor(LibraryViewHolder viewHolder){
        EncodedStrings.decode(-18620066699276L);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        int Int = preferences.getInt(StringDecoder.decode(-28610160629772L),0);
        int random;
        if (Int == 1) {
            random = R.color.zero;
        } else if (Int == 2) {
            random = R.color.one;
        } else if (Int == 3) {
            random = R.color.two;
        } else if (Int == 4) {
            random = R.color.three;
        } else if (Int == 5) {
            random = R.color.four;
        } else if (Int == 6) {
            random = R.color.five;
        } else {
            random = 0;
        }
        if (random == 0) random = R.color.glass_border;
        viewHolder.cardView.setStrokeColor(ColorHelper.getColor(mContext, random));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final LibraryViewHolder holder = (LibraryViewHolder) viewHolder;
        // Only the card at selectedPos is marked selected, so the views can show a selected state
        // for the last tapped entry.
        holder.itemView.setSelected(selectedPos == position);
        try {
            // An empty cover shows the error drawable without starting a Glide request; a failure
            // here, such as a null cover, is swallowed so that the text fields are still filled.
            if (data.get(position).getCover().isEmpty()){
                holder.imageView.setImageResource(R.drawable.loading_error);
            } else {
                RequestOptions options = new RequestOptions();
                RequestManager manager = Glide.with(mContext);
                manager.setDefaultRequestOptions(options);
                manager.load(data.get(position).getCover())
                        .error(R.drawable.loading_error)
                        .into(holder.imageView);
            }
        } catch (Exception ignore){}
        holder.titleView.setText(data.get(position).getTitle());
        holder.yearView.setText(data.get(position).getYear());
        try {
            // The movie marker (the season MovieDetails and Player save) clears the season text.
            // A null season throws and is ignored.
            if (!data.get(position).getSeason().equals(StringDecoder.decode(-37436318423052L))) {
                holder.seasonView.setText("season " + data.get(position).getSeason());
            } else {
                holder.seasonView.setText("");
            }
        } catch (Exception ignore){}
        setTintColor(holder);
        // Refreshed on each bind, so the delete path always has the instance from the most recent
        // bind.
        database = RoomDBWatch.getInstance(mContext);
        // The listener keeps this bind's position; later shifts in the list are picked up only by
        // a rebind.
        holder.deleteView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The layout is inflated against the parent for its layout params but is not attached,
        // because RecyclerView adds the view itself.
        return new LibraryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.library_style, viewGroup, false));
    }

    public class LibraryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        TextView yearView;
        TextView seasonView;
        ImageView imageView;
        ImageView deleteView;
        MaterialCardView cardView;


        public LibraryViewHolder(final View view) {
            super(view);
            this.titleView = view.findViewById(R.id.grid_text);
            this.yearView = view.findViewById(R.id.grid_year);
            this.seasonView = view.findViewById(R.id.grid_season);
            this.imageView = view.findViewById(R.id.grid_image);
            this.deleteView = view.findViewById(R.id.grid_delete);
            this.cardView = view.findViewById(R.id.card_view);
            // Only the cover image opens the details screen; the delete icon gets its own listener
            // in onBindViewHolder.
            imageView.setOnClickListener(this);
        }


        /**
         * Reads the entry at selectedPos, so onClick must update selectedPos before calling this.
         */
        private Intent getIntentMovies(){
            Intent intent = new Intent(itemView.getContext(), MovieDetails.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(-34142078507020L), data.get(selectedPos).getTitle());
            intent.putExtra(StringDecoder.decode(-34167848310796L), data.get(selectedPos).getGenre());
            intent.putExtra(StringDecoder.decode(-34189323147276L), data.get(selectedPos).getYear());
            intent.putExtra(StringDecoder.decode(-34240862754828L), data.get(selectedPos).getTag());
            intent.putExtra(StringDecoder.decode(-34215092951052L), data.get(selectedPos).getCover());
            intent.putExtra(StringDecoder.decode(-34275222493196L), data.get(selectedPos).getUrl());
            intent.putExtra(StringDecoder.decode(-34292402362380L), data.get(selectedPos).getDownload());
            intent.putExtra(StringDecoder.decode(-34395481577484L), data.get(selectedPos).getLink());
            intent.putExtra(StringDecoder.decode(-34369711773708L), data.get(selectedPos).getFetch());
            intent.putExtra(StringDecoder.decode(-34331057068044L), data.get(selectedPos).getTime());
            return intent;
        }

        /**
         * Unlike the movie intent, this one also carries the season, episode and So fields that
         * the series screen uses.
         */
        private Intent getIntentSeries(){
            Intent intent = new Intent(itemView.getContext(), SeriesDetails.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(-51094314424332L), data.get(selectedPos).getTitle());
            intent.putExtra(StringDecoder.decode(-51141559064588L), data.get(selectedPos).getGenre());
            intent.putExtra(StringDecoder.decode(-51120084228108L), data.get(selectedPos).getYear());
            intent.putExtra(StringDecoder.decode(-51240343312396L), data.get(selectedPos).getCover());
            intent.putExtra(StringDecoder.decode(-51390667167756L), data.get(selectedPos).getSo());
            intent.putExtra(StringDecoder.decode(-51167328868364L), data.get(selectedPos).getSeason());
            intent.putExtra(StringDecoder.decode(-51287587952652L), data.get(selectedPos).getUrl());
            intent.putExtra(StringDecoder.decode(-51369192331276L), data.get(selectedPos).getLink());
            intent.putExtra(StringDecoder.decode(-51326242658316L), data.get(selectedPos).getFetch());
            intent.putExtra(StringDecoder.decode(-51266113116172L), data.get(selectedPos).getTag());
            intent.putExtra(StringDecoder.decode(-51407847036940L), data.get(selectedPos).getTime());
            intent.putExtra(StringDecoder.decode(-51429321873420L), data.get(selectedPos).getEpisode());
            intent.putExtra(StringDecoder.decode(-51304767821836L), data.get(selectedPos).getDownload());
            return intent;
        }

        @Override
        public void onClick(View v) {
            // RecyclerView reports -1 (NO_POSITION) for a holder that is being removed or is not
            // yet laid out, so the tap is ignored.
            if (getAdapterPosition() == -1) return;
            // Redraws both the previously selected row and the new one, so the selected state
            // moves from the old card to the new one.
            notifyItemChanged(selectedPos);
            selectedPos = getAdapterPosition();
            notifyItemChanged(selectedPos);
            try {
                // Uses the same rule as binding: the movie screen for the movie marker, the series
                // screen otherwise. A null season lands in the catch, and nothing opens.
                Intent intent = data.get(selectedPos).getSeason().equals(StringDecoder.decode(-37436318423052L)) ? getIntentMovies()
                        : getIntentSeries();
                itemView.getContext().startActivity(intent);
            } catch (Exception e){
                Log.e("MAIN_ADAPTER_LIBRARY_TAG", "data: getSeason ", e);
            }
        }
    }
}
