/*
 * Handles both outcomes of a MovieDetails data request, chosen by mode. Mode 0 treats the input as
 * ResponseData and updates the screen, and any other mode treats it as a Throwable, logs it and
 * hides the adHide2 card. accept always returns null.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.app.bluesun.view.MovieDetails;

import java.util.ArrayList;
import java.util.List;

public final class MovieDetailsCallback implements Consumer2 {
    public final int mode;
    public final MovieDetails movieDetails;

    public MovieDetailsCallback(MovieDetails movieDetails2, int i) {
        this.mode = i;
        this.movieDetails = movieDetails2;
    }

    @Override
    public final Object accept(Object o) {
        switch(this.mode) {
            case 0:
                ResponseData responseData = (ResponseData)o;
                MovieDetails details = this.movieDetails;
                Log.d(EncodedStrings.decode(-37324649273356L), EncodedStrings.decode(-37341829142540L));
                List images = responseData.images;
                ArrayList colors = responseData.colors;
                // Only the first image is used; with none, the banner keeps whatever it showed
                // before.
                if(!images.isEmpty()) {
                    String imageUrl = ((ResponseItem)responseData.images.get(0)).imageUrl;
                    // The image is requested at 650 by 108 with the default cache strategy and
                    // default downsampling, and is kept out of the memory cache.
                    BaseRequestOptions baseOptions = (RequestOptions) new RequestOptions().override(650, 108);
                    CacheStrategy strategy = CacheStrategy.DEFAULT_STRATEGY;
                    RequestOptions requestOptions = (RequestOptions)((RequestOptions)((RequestOptions) baseOptions.set(CacheStrategy.STRATEGY_OPTION, strategy)).downsample(DownsampleStrategy.DEFAULT)).useMemoryCache(false);
                    RequestBuilder requestBuilder = com.bumptech.glide.Glide.getRetriever(details).get(details);
                    requestBuilder.apply(requestOptions);
                    requestBuilder.load(imageUrl).into(((ImageView)details.viewHolder.oneXBanner));
                }
                if(!colors.isEmpty()) {
                    // Likewise only the first color is applied, and an empty list leaves colors
                    // unchanged.
                    ColorHelper.applyColor(((String)colors.get(0)));
                }
                String sourceUrl = responseData.sourceUrl;
                // A null sourceUrl keeps the previous value in details.
                if(sourceUrl != null) {
                    details.sourceUrl = sourceUrl;
                }
                return null;
            default:
                Throwable error = (Throwable)o;
                Log.e(EncodedStrings.decode(-37230159992844L), EncodedStrings.decode(-37247339862028L), error);
                ((CardView)this.movieDetails.viewHolder.adHide2).setVisibility(View.GONE);
                return null;
        }
    }
}
