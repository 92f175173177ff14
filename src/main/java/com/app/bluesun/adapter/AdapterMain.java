/*
 * Shows the home carousel over a list of ContentItem values that is treated as endless: every
 * adapter position maps back onto the list, and each bind tints the card and loads one cover with
 * Glide. The Holder keeps the item it was last bound to, and its click handler reads that item to
 * choose the screen to open. So binding must happen before a tap, which RecyclerView ensures for
 * any visible holder.
 */
package com.app.bluesun.adapter;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.Main;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Splash;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Random;

import unnamed.CacheStrategy;
import unnamed.ColorHelper;
import unnamed.ContentItem;
import unnamed.ImageOptions;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestManager;
import unnamed.StringDecoder;

/**
 * The home carousel: the titles repeat without end, so position p shows title p % size. Covers
 * take the stroke of the colour theme; a tap opens the title as the feature row does.
 */
public final class AdapterMain extends RecyclerView.Adapter<AdapterMain.Holder> {
    /**
     * Every element must be a ContentItem, because onBindViewHolder casts it.
     */
    public final ArrayList items;
    /**
     * Passed on as the "api" extra only when a live item (type "4") is tapped.
     */
    public final String api;
    /**
     * Used as the Context for the theme preference and for resolving the stroke colour.
     */
    public final Main main;

    public AdapterMain(ArrayList items, String api, Main main) {
        this.items = items;
        this.api = api;
        this.main = main;
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0, so no bind runs and the modulo below never divides by zero. Any
        // other list reports Integer.MAX_VALUE positions.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_style, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With 5 items, position 12 binds item 12 % 5 = 2, and position 13 binds item 3.
        ContentItem item = (ContentItem) items.get(position % items.size());
        holder.item = item;
        // Seven stroke colours indexed by the stored theme number; index 0, the glass border, is
        // also the fallback.
        int[] colors = {R.color.glass_border, R.color.zero, R.color.one, R.color.two, R.color.three, R.color.four, R.color.five};
        // Read again on every bind, so a theme change shows on the next covers bound. An unset
        // preference gives 0.
        int theme = PreferenceManager.getDefaultSharedPreferences(main).getInt(StringDecoder.decode(-28610160629772L), 0);
        // An index outside 0..6, such as 9 or -1, falls back to 0 instead of throwing
        // ArrayIndexOutOfBoundsException.
        holder.card.setStrokeColor(ColorHelper.getColor(main, colors[theme >= 0 && theme < colors.length ? theme : 0]));
        String cover = item.cover;
        // An empty cover string shows the error drawable and returns before any Glide request is
        // made.
        if (cover.isEmpty()) {
            holder.cover.setImageResource(R.drawable.loading_error);
            return;
        }
        // Several covers separated by '$': one is picked at random.
        String[] covers = cover.split("\\$");
        // The choice is made again on each bind, so a title can show a different cover when it
        // scrolls back. For "a.jpg $ b.jpg" the split gives "a.jpg " and " b.jpg", and trim
        // removes the spaces.
        cover = covers[new Random().nextInt(covers.length)].trim();
        // Default disk caching, and the error drawable when the load fails.
        ImageOptions options = (ImageOptions) ((ImageOptions) new ImageOptions().set(CacheStrategy.OPTION, CacheStrategy.DEFAULT_STRATEGY))
                .error(R.drawable.loading_error);
        ImageRequestManager requestManager = Glide.with(holder.cover.getContext());
        requestManager.applyDefaultOptions(options);
        ((ImageRequestBuilder) requestManager.load(cover).placeholder(R.drawable.loading_error)).into(holder.cover);
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView cover;
        public final MaterialCardView card;
        /**
         * Replaced on every bind; onClick always acts on the title currently shown.
         */
        public ContentItem item;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.main_cover);
            card = view.findViewById(R.id.card_view);
            // Only the cover image listens for taps, not the whole card.
            cover.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            Intent intent;
            // Checked first, so a dubbed title opens the dubbed Movies list whatever its type.
            // That list uses Splash.ai as its base, not this adapter's api.
            if (item.genre.contains("Dubbed")) {
                intent = new Intent(context, Movies.class).putExtra("api", Splash.ai).putExtra("cat", "holl").putExtra("dub", true);
            } else if (item.type.equals("1")) {
                // Type "1" opens MovieDetails with every field, including cid, link and fetch.
                intent = new Intent(context, MovieDetails.class)
                        .putExtra(StringDecoder.decode(-34142078507020L), item.title)
                        .putExtra(StringDecoder.decode(-34167848310796L), item.genre)
                        .putExtra(StringDecoder.decode(-34189323147276L), item.year)
                        .putExtra(StringDecoder.decode(-34240862754828L), item.quality)
                        .putExtra(StringDecoder.decode(-34215092951052L), item.cover)
                        .putExtra(StringDecoder.decode(-34275222493196L), item.url)
                        .putExtra(StringDecoder.decode(-34292402362380L), item.download)
                        .putExtra(StringDecoder.decode(-34313877198860L), item.cid)
                        .putExtra(StringDecoder.decode(-34395481577484L), item.link)
                        .putExtra(StringDecoder.decode(-34369711773708L), item.fetch);
            } else if (item.type.equals("4")) {
                // Type "4" passes only the API base; LiveStream loads its channels itself.
                intent = new Intent(context, LiveStream.class).putExtra("api", api);
            } else {
                // Any other type, even an unexpected one, opens SeriesDetails, which also gets the
                // season.
                intent = new Intent(context, SeriesDetails.class)
                        .putExtra(StringDecoder.decode(-51094314424332L), item.title)
                        .putExtra(StringDecoder.decode(-51141559064588L), item.genre)
                        .putExtra(StringDecoder.decode(-51120084228108L), item.year)
                        .putExtra(StringDecoder.decode(-51167328868364L), item.season)
                        .putExtra(StringDecoder.decode(-51240343312396L), item.cover)
                        .putExtra(StringDecoder.decode(-51266113116172L), item.quality)
                        .putExtra(StringDecoder.decode(-51352012462092L), item.cid)
                        .putExtra(StringDecoder.decode(-51287587952652L), item.url)
                        .putExtra(StringDecoder.decode(-51304767821836L), item.download)
                        .putExtra(StringDecoder.decode(-51369192331276L), item.link)
                        .putExtra(StringDecoder.decode(-51326242658316L), item.fetch);
            }
            context.startActivity(intent);
        }
    }
}
