/*
 * Result handler for a Season screen whose behaviour is fixed by a mode set at construction. Mode
 * 0 treats its argument as ResponseData: it loads the first image into the poster view through
 * Glide, passes the first title to ColorHelper and stores the link on the season. Any other mode
 * treats its argument as a Throwable, logs it and hides the binding's container. Both paths return
 * null.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.bluesun.view.Season;

import java.util.ArrayList;
import java.util.List;

public final class SeasonCallback implements Consumer2 {
    public final int mode;
    public final Season season;

    public SeasonCallback(Season season2, int i) {
        this.mode = i;
        this.season = season2;
    }

    @Override // unnamed.Consumer2
    public final Object accept(Object response) {
        int i = this.mode;
        Season season = this.season;
        switch (i) {
            case 0:
                ResponseData data = (ResponseData) response;
                Log.d(StringDecoder.decode(-47336218040332L), StringDecoder.decode(-47353397909516L));
                List<ResponseItem> URL = data.images;
                ArrayList<String> courseNameDescription = data.titles;
                if (!URL.isEmpty()) {
                    String posterUrl = URL.get(0).imageUrl;
                    // The poster request is resized to 650 by 108, uses the preferred decode
                    // format and default caching, and keeps the memory cache on.
                    BaseRequestOptions baseOptions = (RequestOptions) new RequestOptions().resize(650, 108);
                    DecodeFormat format = DecodeFormat.PREFERRED;
                    RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) baseOptions.set(DecodeFormat.OPTION, format))
                            .cacheStrategy(CacheStrategy.DEFAULT))
                            .skipMemoryCache(false);
                    MovieDetailFragment requestManager = com.bumptech.glide.Glide.getRetriever(season).get(season);
                    requestManager.applyOptions(options);
                    requestManager.load(posterUrl).into((ImageView) season.binding.posterImage);
                }
                // An empty title list skips the colour step; an empty image list likewise skips
                // the poster load.
                if (!courseNameDescription.isEmpty()) {
                    ColorHelper.applyColor(courseNameDescription.get(0));
                }
                // A null link leaves the season's previous url in place.
                String URL2 = data.link;
                if (URL2 != null) {
                    season.url = URL2;
                    return null;
                }
                return null;
            default:
                Throwable th = (Throwable) response;
                Log.e(StringDecoder.decode(-47241728759820L), StringDecoder.decode(-47258908629004L), th);
                RelativeLayout relativeLayout = (RelativeLayout) season.binding.container;
                relativeLayout.setVisibility(View.GONE);
                return null;
        }
    }
}
