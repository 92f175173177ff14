/*
 * Handles one network response for SeriesDetails, choosing its branch by the kind fixed at
 * construction. Kind 0 treats the argument as ResponseData and applies it to the screen. Any other
 * kind treats it as a Throwable, logs it and hides a view.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.app.bluesun.view.SeriesDetails;

import java.util.ArrayList;
import java.util.List;

public final class ResponseConsumer implements Consumer2
{
    public final int kind;
    public final SeriesDetails details;
    
    public ResponseConsumer(final SeriesDetails details, final int kind) {
        this.kind = kind;
        this.details = details;
    }
    
    @Override
    public final Object accept(final Object o) {
        final int kind = this.kind;
        final SeriesDetails details = this.details;
        switch (kind) {
            // Any kind other than 0 lands here, so the argument must be a Throwable.
            default: {
                final Throwable t = (Throwable)o;
                final int defaultIndex = SeriesDetails.defaultIndex;
                Log.e(StringDecoder.decode(-54457273817100L), StringDecoder.decode(-54474453686284L), t);
                // The progress bar is hidden after a failure.
                details.binding.adHide2.setVisibility(View.GONE);
                return null;
            }
            case 0: {
                final ResponseData responseData = (ResponseData)o;
                final int defaultIndex = SeriesDetails.defaultIndex;
                Log.d(StringDecoder.decode(-54551763097612L), StringDecoder.decode(-54568942966796L));
                final List items = responseData.items;
                final ArrayList colors = responseData.colors;
                // Only the first item is used; an empty list leaves the banner unchanged.
                if (!items.isEmpty()) {
                    final String imageUrl = ((ResponseItem)responseData.items.get(0)).imageUrl;
                    // The image is resized to 650 by 108 and cached automatically, downsampled
                    // center-inside, and kept in the memory cache.
                    final BaseImageOptions baseOptions = (ImageOptions)new ImageOptions().override(650, 108);
                    final CacheStrategy strategy = CacheStrategy.AUTOMATIC;
                    final ImageOptions requestOptions = (ImageOptions)((ImageOptions)((ImageOptions)baseOptions.set(CacheStrategy.OPTION, strategy)).downsample(SamplingStrategy.CENTER_INSIDE)).skipMemoryCache(false);
                    final ImageLoader load = com.bumptech.glide.Glide.getRetriever(details).get(details);
                    // The options are applied before load, so they take effect for this request.
                    load.apply(requestOptions);
                    load.load(imageUrl).into(details.binding.oneXBanner);

                }
                // Only the first color is applied; an empty list leaves the color unchanged.
                if (!colors.isEmpty()) {
                    ColorHelper.setColor((String)colors.get(0));
                }
                final String tag = responseData.tag;
                // A null tag keeps whatever pendingTag already held.
                if (tag != null) {
                    details.pendingTag = tag;
                }
                // Both branches return null, so callers get no value back.
                return null;
            }
        }
    }
}
