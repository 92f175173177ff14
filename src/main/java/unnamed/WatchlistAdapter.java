/*
 * Feeds watch-list entries to an Android list or grid in the reverse of the given order, and
 * supports filtering. getFilter lazily builds one AdapterFilter bound to this adapter and reuses
 * it. getView binds the title, year, tag and season text, picks a selector background from a
 * stored preference, and loads the cover through Glide.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.library.WatchlistView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;

public final class WatchlistAdapter
extends BaseAdapter
implements Filterable {
    public final ArrayList<WatchList> originalItems;
    public AdapterFilter filter;
    public final WatchlistView context;
    public ArrayList items;

    public WatchlistAdapter(WatchlistView context, ArrayList list) {
        // Reverses the caller's list itself, not a copy, so the caller sees the new order too;
        // items and originalItems start as the same object.
        Collections.reverse(list);
        this.context = context;
        this.items = list;
        this.originalItems = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new AdapterFilter(this, 2);
        }
        return this.filter;
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Returns the index of the first element equal to the one at position, so equal entries
        // share an id; if positions 0 and 3 hold equal entries, position 3 gets id 0.
        return this.items.indexOf(this.items.get(position));
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Context context = this.context;
        // Reuses a recycled row when one is given; otherwise a new row is inflated without a
        // parent.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.movie_style, null);
        }
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView yearView = (TextView) view.findViewById(R.id.year);
        TextView tagView = (TextView) view.findViewById(R.id.hd);
        ImageView imageView = (ImageView) view.findViewById(R.id.grid_image);
        // Cancels any image load still aimed at this recycled view before a new one starts, so an
        // old cover does not land on the new row.
        Glide.with(imageView.getContext()).clear(new ViewClearTarget(imageView));
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.selector);
        StringDecoder.decode(-18620066699276L);
        Drawable background;
        // Values 2 to 6 each pick their own selector drawable. Value 1 and any value outside 0 to
        // 6 share one drawable. Value 0, also used when the preference is absent, picks the null
        // variant.
        switch (PreferenceManager.getDefaultSharedPreferences(context).getInt(StringDecoder.decode(-28610160629772L), 0)) {
            default: {
                background = context.getDrawable(R.drawable.ic_grid_selector_zero);
                break;
            }
            case 6: {
                background = context.getDrawable(R.drawable.ic_grid_selector_five);
                break;
            }
            case 5: {
                background = context.getDrawable(R.drawable.ic_grid_selector_four);
                break;
            }
            case 4: {
                background = context.getDrawable(R.drawable.ic_grid_selector_three);
                break;
            }
            case 3: {
                background = context.getDrawable(R.drawable.ic_grid_selector_two);
                break;
            }
            case 2: {
                background = context.getDrawable(R.drawable.ic_grid_selector_one);
                break;
            }
            case 1: {
                background = context.getDrawable(R.drawable.ic_grid_selector_zero);
                break;
            }
            case 0: {
                background = context.getDrawable(R.drawable.ic_grid_selector_null);
            }
        }
        linearLayout.setBackground(background);
        RoomDBWatch.getInstance(context);
        try {
            // An empty cover string shows the error image without a load; a null cover throws, and
            // the catch below leaves the view cleared.
            if (((WatchList) this.items.get(position)).getCover().isEmpty()) {
                imageView.setImageResource(R.drawable.loading_error);
            } else {
                // Requests are sized to 500 by 520 and fit-centered, with the error drawable also
                // shown as the placeholder.
                BaseRequestOptions sizedOptions = (RequestOptions) new RequestOptions().override(500, 520);
                DownsampleStrategy strategy = DownsampleStrategy.FIT_CENTER;
                RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) sizedOptions
                        .set(DownsampleStrategy.OPTION, strategy))
                        .error(R.drawable.loading_error))
                        .placeholder(R.drawable.loading_error);
                RequestManager requestManager = Glide.getRetriever(context).get(context);
                // Sets these options as the request manager's defaults, so they apply to this load
                // and to later loads from the same manager.
                requestManager.applyDefaultRequestOptions(options);
                ((RequestBuilder) requestManager.load(((WatchList) this.items.get(position)).getCover())
                        .error(R.drawable.loading_error)).into(imageView);
            }
        }
        catch (Exception e) {
            // cover loading failures are ignored
        }
        titleView.setText(((WatchList) this.items.get(position)).getTitle());
        yearView.setText(((WatchList) this.items.get(position)).getYear());
        tagView.setText(((WatchList) this.items.get(position)).getTag());
        try {
            // A movie's season (the marker MovieDetails saves) keeps the year. Any other season
            // replaces it, and a null season throws, so the year stays.
            if (!((WatchList) this.items.get(position)).getSeason().equals(StringDecoder.decode(-37436318423052L))) {
                yearView.setText("season " + ((WatchList) this.items.get(position)).getSeason());
            }
        }
        catch (Exception e) {
            // entries without a season keep the year
        }
        RoomDBWatch.getInstance(context);
        return view;
    }
}
