/*
 * Binds movie or series covers into RecyclerView rows, with viewType fixed by the constructor: 0
 * when a list is passed, 1 for the no-argument one. Both types inflate the feature_style layout
 * and create holders that keep a reference back to this adapter. selectedPosition is shared with
 * MovieViewHolder, which moves it on a click and asks for the old and new rows to rebind so their
 * selected state is redrawn.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class MovieAdapter extends RecyclerView.Adapter {
  // 0: movie items, 1: series items
  public final int viewType;
  /**
   * Row drawn as selected; set to 0 by the movie constructor and changed from the holder's click
   * handler.
   */
  public int selectedPosition;
  public ArrayList<SeriesItem> movies;
  
  /**
   * Series mode leaves movies null and selectedPosition at its default 0, so movies must be set
   * before RecyclerView asks for a count.
   */
  public MovieAdapter() {
    super();
    viewType = 1;
  }
  
  @Override
  public final int getItemCount() {
    switch (viewType) {
        case 0:
            return movies.size();
        default:
            return movies.size();
    }
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    switch (viewType) {
        case 0:
            ArrayList arrayList = movies;
            MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
            View view = movieViewHolder.itemView;
            ImageView imageView = movieViewHolder.cover;
            // Selected only when the position equals selectedPosition, which also clears the flag
            // on a recycled holder.
            view.setSelected(selectedPosition == i);
            // Any exception while binding a movie, such as a failed cast or a null cover, is
            // logged under ADAPTER_MAIN_MOVIE_TAG and the row stays as bound so far.
            try {
                // An empty cover shows the error drawable without starting an image request.
                if (((MovieItem2) arrayList.get(i)).cover.isEmpty()) {
                    imageView.setImageResource(R.drawable.loading_error);
                } else {
                    BaseImageOptions baseOptions = new ImageOptions();
                    ImageOptions options = (ImageOptions) ((ImageOptions) ((ImageOptions) baseOptions.setStrategy(CacheStrategy.DATA, CacheStrategy.ALL)).placeholder(R.drawable.loading_error)).error(R.drawable.loading_error);
                    ImageRequestManager requestManager = Glide.with(imageView.getContext());
                    requestManager.apply(options);
                    ((ImageLoadRequest) ((ImageLoadRequest) requestManager.load(((MovieItem2) arrayList.get(i)).cover).downsample(SamplingMode.CENTER_INSIDE)).placeholder(R.drawable.loading_error)).into(imageView);
                }
            } catch (Exception e) {
                Log.e("ADAPTER_MAIN_MOVIE_TAG", "onBindViewHolder: ", e);
            }
            break;
        default:
            ArrayList arrayList2 = movies;
            SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
            View view2 = seriesViewHolder.itemView;
            ImageView imageView2 = seriesViewHolder.cover;
            view2.setSelected(selectedPosition == i);
            // The series branch repeats the same load without a catch, so an exception here
            // reaches RecyclerView.
            if (((SeriesItem) arrayList2.get(i)).cover.isEmpty()) {
                imageView2.setImageResource(R.drawable.loading_error);
            } else {
                BaseImageOptions baseOptions = new ImageOptions();
                ImageOptions options = (ImageOptions) ((ImageOptions) ((ImageOptions) baseOptions.setStrategy(CacheStrategy.DATA, CacheStrategy.ALL)).placeholder(R.drawable.loading_error)).error(R.drawable.loading_error);
                ImageRequestManager requestManager = Glide.with(imageView2.getContext());
                requestManager.apply(options);
                ((ImageLoadRequest) ((ImageLoadRequest) requestManager.load(((SeriesItem) arrayList2.get(i)).cover).downsample(SamplingMode.CENTER_INSIDE)).placeholder(R.drawable.loading_error)).into(imageView2);
            }
            break;

    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The view type argument i is not consulted; the adapter-wide viewType picks the holder class.
    switch (viewType) {
        case 0:
            return new MovieViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feature_style, viewGroup, false));
        default:
            return new SeriesViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feature_style, viewGroup, false));

    }
  }
  
  /**
   * Movie mode; the list is kept by reference, so later changes to it need a notify call before
   * they show.
   */
  public MovieAdapter(ArrayList movies) {
    super();
    viewType = 0;
    selectedPosition = 0;
    this.movies = movies;
  }
}
