/*
 * A RecyclerView adapter that shows content-item covers as feature_style cards and highlights one
 * selected position. Each bind sets the card's selected state and loads the item's cover through
 * Glide, using loading_error as placeholder and error image. The ItemViewHolder it creates handles
 * taps, moves selectedPosition and opens the next screen. items, selectedPosition and api are
 * public fields assigned from outside.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeGridAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public int selectedPosition;
    public String api;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList items = this.items;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        View itemView = viewHolder.itemView;
        ImageView imageView = viewHolder.cover;

        // Both branches are needed because holders are recycled and may still carry the selected
        // flag from another position.
        if (this.selectedPosition == position) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }

        // Without a cover, show the error drawable
        if (((ContentItem) items.get(position)).cover.isEmpty()) {
            imageView.setImageResource(R.drawable.loading_error);
            // Returning here skips the Glide request, so the error drawable is the only image the
            // card gets.
            return;
        }

        // The request options set the cache option to CacheStrategy's default and use
        // loading_error as both placeholder and error image.
        ImageOptions requestOptions = (ImageOptions) (new ImageOptions()).set(CacheStrategy.OPTION, CacheStrategy.DEFAULT_STRATEGY);
        ImageOptions withPlaceholder = (ImageOptions) requestOptions.placeholder(R.drawable.loading_error);
        requestOptions = (ImageOptions) withPlaceholder.error(R.drawable.loading_error);

        String rImage = ((ContentItem) items.get(position)).cover;
        // Several covers separated by '$': pick one at random
        if (rImage != null && rImage.contains("$")) {
            String[] imageSet = rImage.split("\\$");
            // For example, "a.jpg$ b.jpg" splits into two entries, and one is picked at random and
            // trimmed. The same item can therefore show a different cover on each bind.
            rImage = imageSet[(new Random()).nextInt(imageSet.length)].trim();
        }

        ImageRequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.applyDefaultOptions(requestOptions);
        ImageRequestBuilder drawableRequest = (ImageRequestBuilder) requestManager.load(rImage).placeholder(R.drawable.loading_error);
        drawableRequest.into(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // The card is inflated with the group as parent but not attached, so its layout parameters
        // apply while RecyclerView does the attaching.
        View itemView = LayoutInflater.from(group.getContext()).inflate(R.layout.feature_style, group, false);
        return new ItemViewHolder(this, itemView);
    }
}
