/*
 * Grid adapter for season tiles. Each cell is inflated from show_style or reused, given a selector
 * background chosen from a saved preference, given larger text on TV devices, and filled with the
 * shared title and rating plus the item's season number and poster. Posters load through Glide at
 * a fixed size with disk caching off. An empty image URL shows the error image directly. The
 * season, items, title and rating fields must be set before the grid requests views, and items
 * must hold SeasonItem objects.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.bluesun.R;
import com.app.bluesun.view.Season;
import com.bumptech.glide.Glide;
import unnamed.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DownsampleStrategy;
import unnamed.RequestOptions;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class SeasonGridAdapter extends BaseAdapter {
    public Season season;
    /**
     * A raw list; getView casts each element to SeasonItem.
     */
    public ArrayList items;
    public String title;
    public String rating;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        // Returns the first index of an equal item, so duplicates share one id. Equal items at
        // positions 0 and 3 both give 0.
        return items.indexOf(items.get(index));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ArrayList items = this.items;
        Season context = this.season;
        // A recycled cell is reused as-is. The background, texts and image are all set again
        // below, so its previous position's content is overwritten.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.show_style, null);
        }
        TextView gridText = (TextView) convertView.findViewById(R.id.grid_text);
        TextView gridRating = (TextView) convertView.findViewById(R.id.rating);
        TextView gridSeason = (TextView) convertView.findViewById(R.id.grid_season);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_image);
        LinearLayout selector = (LinearLayout) convertView.findViewById(R.id.selector);
        MaterialCardView cardView = (MaterialCardView) convertView.findViewById(R.id.card_view);

        final int width = 500;
        final int height = 520;
        // Clearing any pending load on this ImageView first keeps an earlier position's poster
        // from landing in a reused cell.
        Glide.with(imageView.getContext()).clear(imageView);
        StringDecoder.decode(-18620066699276L);
        // Values 0 to 6 each pick their own selector drawable, and a missing preference reads as
        // 0. Any value outside 0 to 6 uses the same drawable as 1.
        int i = PreferenceManager.getDefaultSharedPreferences(context).getInt(StringDecoder.decode(-28610160629772L), 0);
        if(i == 0)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_null));
        else if(i == 1)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_zero));
        else if(i == 2)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_one));
        else if(i == 3)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_two));
        else if(i == 4)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_three));
        else if(i == 5)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_four));
        else if(i == 6)
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_five));
        else
            selector.setBackground(context.getDrawable(R.drawable.ic_grid_selector_zero));


        UiModeManager uiModeManager = (UiModeManager)context.getSystemService(Context.UI_MODE_SERVICE);
        // TV devices get 18 sp and 14 sp text. On other devices the layout's sizes stay.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            gridText.setTextSize(18);
            gridSeason.setTextSize(14);
        }


        if (((SeasonItem) items.get(position)).imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.loading_error);
        } else {
            // These options set a 500x520 target and the error drawable as both placeholder and
            // error image. They are applied to the RequestManager as its defaults, not only to
            // this request.
            RequestOptions requestOptions = new RequestOptions()
                    .override(width, height)
                    .set(DownsampleStrategy.OPTION, DownsampleStrategy.DEFAULT)
                    .placeholder(R.drawable.loading_error)
                    .error(R.drawable.loading_error); RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(requestOptions); RequestBuilder<Drawable> requestBuilder = requestManager.load(((SeasonItem) items.get(position)).imageUrl);
            // With disk caching off, every load of this poster fetches its source again.
            requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder = requestBuilder.placeholder(R.drawable.loading_error); requestBuilder.into(imageView);
        }

        gridText.setText(this.title);
        gridRating.setText(rating);
        // The season label comes from each item's seasonNumber, while the title and rating are the
        // same in every cell.
        gridSeason.setText("season " + ((SeasonItem) items.get(position)).seasonNumber);

        return convertView;
    }
}
