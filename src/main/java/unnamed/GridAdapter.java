/*
 * Feeds a grid of live channels or series entries into an AdapterView, with viewType fixed by the
 * constructor: 0 from the LiveStream constructor, 1 from the no-argument one. Count, item and id
 * lookups all read items, and getView either inflates a cell or reuses one, tints its background
 * from a stored selector preference and loads the cover through Glide. getFilter creates one
 * AdapterFilter tagged with the same view type and keeps it in filter for later calls.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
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
import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.Series;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class GridAdapter extends BaseAdapter implements Filterable {
  // 0: live stream items, 1: series items
  public final int viewType;
  /**
   * Backing list for every position lookup; entries are cast to LiveItem for view type 0 and to
   * SeriesEntry for view type 1.
   */
  public ArrayList items;
  
  /**
   * Activity used as the Context in getView, cast to LiveStream or Series according to the view
   * type.
   */
  public ActionBarActivity host;
  
  /**
   * Created on the first getFilter call and returned unchanged by every later call.
   */
  public Filter filter;
  
  public ArrayList filteredItems;
  
  /**
   * Live stream mode: host and list come from the caller, and filteredItems refers to the same
   * list instance as items rather than a copy.
   */
  public GridAdapter(LiveStream liveStream2, ArrayList items) {
    super();
    viewType = 0;
    host = liveStream2;
    this.items = items;
    this.filteredItems = items;
  }
  
  /**
   * Series mode: items and host stay null here, so both must be assigned before the adapter is
   * asked for a count, an item or a view.
   */
  public GridAdapter() {
    super();
    viewType = 1;
  }
  
  /**
   * Both branches return the size of items, so the count follows whatever list is currently
   * assigned there.
   */
  @Override
  public final int getCount() {
    switch (viewType) {
        case 0:
            return items.size();
        default:
            return items.size();

    }
  }
  
  @Override
  public final Filter getFilter() {
    switch (viewType) {
        case 0:
            if ((AdapterFilter) this.filter == null)
                this.filter = new AdapterFilter(this, 0);
            return (AdapterFilter) this.filter;
        default:
            if ((AdapterFilter) this.filter == null)
                this.filter = new AdapterFilter(this, 1);
            return (AdapterFilter) this.filter;
    }
  }
  
  @Override
  public final Object getItem(int i) {
    switch (viewType) {
        case 0:
            return items.get(i);
        default:
            return items.get(i);

    }
  }
  
  /**
   * Returns the first index holding an item equal to the one at i, so with duplicates, for example
   * equal items at positions 2 and 5, position 5 reports id 2.
   */
  @Override
  public final long getItemId(int i) {
    switch (viewType) {
        case 0:
            return items.indexOf(items.get(i));
        default:
            return items.indexOf(items.get(i));

    }
  }
  
  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    switch (viewType) {
        case 0:
            // Live branch: the host serves as the Context for inflation, preferences, drawables
            // and the Glide request manager.
            Context context = (LiveStream) this.host;
            // A layout is inflated only when no recycled view is passed in; a recycled cell keeps
            // its old content, so every field is set again below on each call.
            if (view == null)
                view = LayoutInflater.from(context).inflate(R.layout.livetv_style, null);
            TextView textView = view.findViewById(R.id.title);
            ShapeableImageView shapeableImageView = view.findViewById(R.id.grid_image);
            StringDecoder.decode(-18620066699276L);
            // Reads the stored selector style, default 0. In the mapping below, 0 keeps the null
            // selector, 1 and any value outside 0 to 6 give zero, and 2 to 6 give one to five, so
            // a stored 4 picks ic_grid_selector_three.
            int i2 = PreferenceManager.getDefaultSharedPreferences(context).getInt(StringDecoder.decode(-28610160629772L), 0);
            int i3 = R.drawable.ic_grid_selector_null;
            if (i2 != 0)
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                if (i2 != 5) {
                                    if (i2 != 6) {
                                        i3 = R.drawable.ic_grid_selector_zero;
                                    } else {
                                        i3 = R.drawable.ic_grid_selector_five;
                                    }
                                } else {
                                    i3 = R.drawable.ic_grid_selector_four;
                                }
                            } else {
                                i3 = R.drawable.ic_grid_selector_three;
                            }
                        } else {
                            i3 = R.drawable.ic_grid_selector_two;
                        }
                    } else {
                        i3 = R.drawable.ic_grid_selector_one;
                    }
                } else {
                    i3 = R.drawable.ic_grid_selector_zero;
                }
            shapeableImageView.setBackground(context.getDrawable(i3));
            // An empty cover URL skips the image request and shows the error drawable directly.
            if (((LiveItem) items.get(i)).coverUrl.isEmpty()) {
                shapeableImageView.setImageResource(R.drawable.loading_error);
            } else {
                BaseImageOptions baseOptions = new ImageOptions();
                // Sets the cache strategy and uses loading_error as both placeholder and error
                // image, so a slow load and a failed one look the same.
                ImageOptions options = (ImageOptions) ((ImageOptions) ((ImageOptions) baseOptions.setStrategy(CacheStrategy.DATA, CacheStrategy.ALL)).placeholder(R.drawable.loading_error)).error(R.drawable.loading_error);
                ImageRequestManager requestManager = Glide.getRetriever(context).get(context);
                // Options are applied to the manager first; the load below is then downsampled
                // center-inside into the image view.
                requestManager.apply(options);
                ((ImageLoadRequest) ((ImageLoadRequest) requestManager.load(((LiveItem) items.get(i)).coverUrl).downsample(SamplingMode.CENTER_INSIDE)).placeholder(R.drawable.loading_error)).into(shapeableImageView);
            }
            textView.setText(((LiveItem) this.items.get(i)).title);
            // Mode type 4 is UI_MODE_TYPE_TELEVISION; there the title is enlarged to 16sp.
            if (((UiModeManager)context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == 4)
                textView.setTextSize(16.0F);
            return view;
        default:
            // Series branch: the show_style layout is used, the selector row is tinted instead of
            // the image, and the rating and season texts are also filled.
            context = (Series) this.host;
            if (view == null)
                view = LayoutInflater.from(context).inflate(R.layout.show_style, null);
            TextView textView2 = view.findViewById(R.id.grid_text);
            TextView textView3 = view.findViewById(R.id.rating);
            TextView textView4 = view.findViewById(R.id.grid_season);
            ImageView imageView = view.findViewById(R.id.grid_image);
            LinearLayout linearLayout = view.findViewById(R.id.selector);
            MaterialCardView materialCardView = view.findViewById(R.id.card_view);
            ImageRequestManager targetManager = Glide.with(imageView.getContext());
            targetManager.into(new ImageViewTarget2(imageView));
            StringDecoder.decode(-18620066699276L);
            // Same preference key and same value-to-drawable mapping as the live branch.
            i2 = PreferenceManager.getDefaultSharedPreferences(context).getInt(StringDecoder.decode(-28610160629772L), 0);
            i3 = R.drawable.ic_grid_selector_null;
            if (i2 != 0)
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                if (i2 != 5) {
                                    if (i2 != 6) {
                                        i3 = R.drawable.ic_grid_selector_zero;
                                    } else {
                                        i3 = R.drawable.ic_grid_selector_five;
                                    }
                                } else {
                                    i3 = R.drawable.ic_grid_selector_four;
                                }
                            } else {
                                i3 = R.drawable.ic_grid_selector_three;
                            }
                        } else {
                            i3 = R.drawable.ic_grid_selector_two;
                        }
                    } else {
                        i3 = R.drawable.ic_grid_selector_one;
                    }
                } else {
                    i3 = R.drawable.ic_grid_selector_zero;
                }
            linearLayout.setBackground(context.getDrawable(i3));
            // On a television the title grows to 18sp and the season line to 14sp.
            if (((UiModeManager)context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == 4) {
                textView2.setTextSize(18.0F);
                textView4.setTextSize(14.0F);
            }
            if (((SeriesEntry) items.get(i)).imageUrl.isEmpty()) {
                imageView.setImageResource(R.drawable.loading_error);
            } else {
                // Series covers are requested at a fixed 500 by 520 size, with the AUTOMATIC
                // strategy in place of ALL.
                BaseImageOptions baseOptions = (ImageOptions) new ImageOptions().override(500, 520);
                ImageOptions options = (ImageOptions) ((ImageOptions) ((ImageOptions) baseOptions.setStrategy(CacheStrategy.DATA, CacheStrategy.AUTOMATIC)).placeholder(R.drawable.loading_error)).error(R.drawable.loading_error);
                ImageRequestManager requestManager = Glide.getRetriever(context).get(context);
                requestManager.apply(options);
                ((ImageLoadRequest) ((ImageLoadRequest) requestManager.load(((SeriesEntry) items.get(i)).imageUrl).downsample(SamplingMode.CENTER_INSIDE)).placeholder(R.drawable.loading_error)).into(imageView);
            }
            textView2.setText(((SeriesEntry) this.items.get(i)).title);
            // The rating view shows the entry's author field.
            textView3.setText(((SeriesEntry) this.items.get(i)).author);
            // An entry titled exactly Search is labelled Series; any other gets "seasons " plus
            // its season value, so season 3 shows "seasons 3".
            textView4.setText(((SeriesEntry) this.items.get(i)).title.equals("Search") ? "Series" : ("seasons " + ((SeriesEntry) this.items.get(i)).season));
            return view;

    }
  }
  
}
