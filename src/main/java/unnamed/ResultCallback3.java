/*
 * Handles the outcome of a load for a Series screen, choosing its branch by the mode fixed at
 * construction. On success it takes the first item of the response and loads its URL through Glide
 * into the fragment's banner view. It passes the first description string to ColorHelper.format
 * and copies a non-null title onto the fragment. On error it logs the throwable and hides a layout
 * held by the fragment's view holder.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.bluesun.view.Series;
import com.bumptech.glide.RequestManager;

import java.util.List;

// Mode 0 shows a loaded response, any other mode handles a load error.
public final class ResultCallback3 implements Consumer2 {
    public final int mode;
    public final Series series;
    public ResultCallback3(Series fragment, int index) {
        this.mode = index;
        this.series = fragment;
    }
    @Override
    public final Object accept(Object result) {
        switch (this.mode) {
            case 0: {
                // In mode 0 the result must be a ResponseData, and otherwise a Throwable; the
                // wrong type throws ClassCastException.
                ResponseData model = (ResponseData) result;
                Series fragmentRef = this.series;
                Log.d(StringTable.lookup(-49835889006604L), StringTable.lookup(-49853068875788L));
                List images = model.items;
                List descriptions = model.descriptions;
                // Only the first item is used; an empty list skips image loading and leaves the
                // banner as it was.
                if (!images.isEmpty()) {
                    ResponseItem firstItem = (ResponseItem) images.get(0);
                    String imageUrl = firstItem.url;
                    // Images are downsampled to fit within the target view, and the memory cache
                    // stays in use.
                    RequestOptions finalOptions = new RequestOptions().downsample(DownsampleStrategy.FIT_CENTER).skipMemoryCache(false);
                    RequestManager requestBuilder = com.bumptech.glide.Glide.getRetriever(fragmentRef)
                            .get(fragmentRef);
                    // The options become defaults on the RequestManager obtained for this fragment
                    // before the load is started.
                    requestBuilder.applyDefaultRequestOptions(finalOptions);
                    requestBuilder.load(imageUrl)
                            .into(fragmentRef.viewHolder.oneXBanner);
                }
                if (!descriptions.isEmpty()) {
                    String descriptionHtml = (String) descriptions.get(0);
                    ColorHelper.format(descriptionHtml);
                }
                String mainTitle = model.title;
                // A null title leaves the fragment's existing title in place.
                if (mainTitle != null) {
                    fragmentRef.title = mainTitle;
                }
                return null;
            }
            default: {
                Throwable error = (Throwable) result;
                Series fragmentRef2 = this.series;
                // Passing the throwable as the third argument makes Log.e record its stack trace.
                Log.e(StringTable.lookup(-49741399726092L), StringTable.lookup(-49758579595276L), error);
                // On failure the progress layout is hidden; the error itself is only logged.
                RelativeLayout progressBar = (RelativeLayout) fragmentRef2.viewHolder.adHide2;

                progressBar.setVisibility(View.GONE);
                return null;
            }
        }
    }
}
