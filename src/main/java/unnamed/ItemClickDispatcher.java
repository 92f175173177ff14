/*
 * Routes item clicks from nine screens through one listener, with the kind field picking the
 * branch and the type that target is cast to. Most branches read the clicked row's text view, scan
 * the screen's list for the first entry with an equal title, copy that entry's fields onto the
 * screen object, and then call a screen method or start an activity. The other branches work from
 * the click position instead. The main menu maps positions 0 to 5 to activities, the season screen
 * forwards the position as it is, and the episode screen either selects an episode or first shows
 * a dialog for picking a source.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.bluesun.R;
import com.app.bluesun.library.WatchlistView;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.Season;
import com.app.bluesun.view.Series;
import com.app.bluesun.view.SeriesDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared item click listener; {@code kind} selects which screen {@code target} is
 * and how the clicked item is handled.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    /**
     * Picks the branch in onItemClick: 0 to 8 each have their own case, and any other value goes
     * to the watchlist handler in the default case.
     */
    public final int kind;
    /**
     * Screen the click acts on. It must be the type that kind expects, or the cast in onItemClick
     * throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a kind that does not fit the target only fails
     * when an item is clicked.
     */
    public ItemClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Serves as the scan position in the title-matching branches and as the label counter in
        // case 8. Each branch uses it at most once per call, so it never needs resetting.
        int index = 0;
        switch (this.kind) {
            case 0:
                BollywoodFragment bollywoodFragment = (BollywoodFragment) this.target;
                // Clicks are ignored while the fragment reports it is loading, so a second
                // selection cannot overwrite fields that a pending fetch still reads.
                if (!bollywoodFragment.loading) {
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    // A row without a title view yields an empty string, which matches only an
                    // entry whose title is also empty.
                    String charSequence = (textView != null ? textView.getText() : "").toString();
                    while (true) {
                        // Matching by title rather than by position means the first entry with an
                        // equal title wins. With titles A, B, A, clicking the third row stops the
                        // scan at index 0.
                        if (index < bollywoodFragment.adapter.size()) {
                            if (TextUtils.equals(charSequence, ((Movie) bollywoodFragment.adapter.get(index)).title)) {
                                // An exception while copying fields or dispatching is swallowed.
                                // Control then falls through to index++, so the scan goes on and
                                // may act on a later entry with the same title.
                                try {
                                    bollywoodFragment.title = ((Movie) bollywoodFragment.adapter.get(index)).title;
                                    bollywoodFragment.movieSlug = ((Movie) bollywoodFragment.adapter.get(index)).slug;
                                    bollywoodFragment.cover = ((Movie) bollywoodFragment.adapter.get(index)).cover;
                                    bollywoodFragment.title = ((Movie) bollywoodFragment.adapter.get(index)).title;
                                    bollywoodFragment.year = ((Movie) bollywoodFragment.adapter.get(index)).year;
                                    bollywoodFragment.quality = ((Movie) bollywoodFragment.adapter.get(index)).quality;
                                    bollywoodFragment.genre = ((Movie) bollywoodFragment.adapter.get(index)).genre;
                                    // A "git" setting of exactly "false" fetches links, and any
                                    // other value finds the selected movie. If getSetting returned
                                    // null, equals would throw here, the exception would be
                                    // caught, and the scan would continue.
                                    if (bollywoodFragment.prefs.getSetting("git").equals("false")) {
                                        bollywoodFragment.fetchMovieLinks();
                                        return;
                                    } else {
                                        bollywoodFragment.findSelectedMovie();
                                        return;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                // Same title scan as case 0, over movieItems, with the entry's slug stored in
                // movieId.
                MovieListFragment movieListFragment = (MovieListFragment) this.target;
                if (!movieListFragment.loading) {
                    TextView textView2 = (TextView) view.findViewById(R.id.title);
                    String charSequence2 = (textView2 != null ? textView2.getText() : "").toString();
                    while (true) {
                        if (index < movieListFragment.movieItems.size()) {
                            if (TextUtils.equals(charSequence2, ((Movie) movieListFragment.movieItems.get(index)).title)) {
                                try {
                                    movieListFragment.title = ((Movie) movieListFragment.movieItems.get(index)).title;
                                    movieListFragment.movieId = ((Movie) movieListFragment.movieItems.get(index)).slug;
                                    movieListFragment.cover = ((Movie) movieListFragment.movieItems.get(index)).cover;
                                    movieListFragment.title = ((Movie) movieListFragment.movieItems.get(index)).title;
                                    movieListFragment.year = ((Movie) movieListFragment.movieItems.get(index)).year;
                                    movieListFragment.quality = ((Movie) movieListFragment.movieItems.get(index)).quality;
                                    movieListFragment.genre = ((Movie) movieListFragment.movieItems.get(index)).genre;
                                    if (movieListFragment.prefs.getSetting("git").equals("false")) {
                                        movieListFragment.fetchMovieUrl();
                                        return;
                                    } else {
                                        movieListFragment.findMatchingMovie();
                                        return;
                                    }
                                } catch (Exception ignored2) {
                                }
                            }
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 2:
                LiveStream liveStream = (LiveStream) this.target;
                TextView textView3 = (TextView) view.findViewById(R.id.title);
                // When the title view is absent, this branch compares against a decoded default
                // string instead of the empty string used by cases 0, 1 and 5.
                String charSequence3 = textView3 != null ? textView3.getText().toString() : StringDecoder.decode(-24598661175308L);
                while (true) {
                    // There is no loading guard in this branch, so every click on a row with a
                    // matching title is processed.
                    if (index < liveStream.liveItems.size()) {
                        LiveItem liveItem = (LiveItem) liveStream.liveItems.get(index);
                        if (TextUtils.equals(charSequence3, liveItem.title)) {
                            try {
                                // The click is reported to the tracker with code 2 before any
                                // field is copied.
                                liveStream.tracker.report(2, StringDecoder.decode(-24602956142604L));
                                liveStream.title = liveItem.title;
                                // The url, logo and thumb values pass through
                                // ApiResponseDecoder.decode, and the remaining fields are copied
                                // unchanged.
                                liveStream.url = ApiResponseDecoder.decode(liveItem.url);
                                liveStream.logo = ApiResponseDecoder.decode(liveItem.logo);
                                liveStream.thumb = ApiResponseDecoder.decode(liveItem.thumb);
                                liveStream.coverUrl = liveItem.coverUrl;
                                liveStream.colorIndex = liveItem.colorIndex;
                                liveStream.lastQuery = liveItem.lastQuery;
                                // A URL containing any of six markers, the last one built through
                                // tracker.wrap, goes to shareLink. Otherwise a seventh marker
                                // sends it to openPlayer, and every other URL opens as a web page
                                // after the embed_tag resource text is replaced.
                                if (!liveStream.url.contains(StringDecoder.decode(-24611546077196L)) && !liveStream.url.contains(StringDecoder.decode(-24633020913676L)) && !liveStream.url.contains(StringDecoder.decode(-24658790717452L)) && !liveStream.url.contains(StringDecoder.decode(-24680265553932L)) && !liveStream.url.contains(StringDecoder.decode(-24701740390412L)) && !liveStream.url.contains(liveStream.tracker.wrap(StringDecoder.decode(-24723215226892L)))) {
                                    if (liveStream.url.contains(StringDecoder.decode(-24761869932556L))) {
                                        liveStream.openPlayer(liveStream.url);
                                        return;
                                    } else {
                                        liveStream.openWebPage(liveStream.url.replace(liveStream.getResources().getString(R.string.embed_tag), StringDecoder.decode(-24804819605516L)));
                                        return;
                                    }
                                } else {
                                    liveStream.shareLink(liveStream.url);
                                    return;
                                }
                            } catch (Exception e) {
                                // Unlike the other title scans, a failure here is logged and the
                                // method returns, so later entries with the same title are never
                                // tried.
                                Log.e(StringDecoder.decode(-24809114572812L), StringDecoder.decode(-24946553526284L), e);
                            }
                            return;
                        }
                        index++;
                    } else {
                        return;
                    }
                }
            case 3:
                MainTv mainTv = (MainTv) this.target;
                int menuIndex = MainTv.menuIndex;
                // When AppPermissions.isGranted() returns true, the process exits with status 1
                // before any menu entry is handled.
                if (AppPermissions.isGranted()) {
                    System.exit(1);
                } else if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position == 5) {
                                        Intent intent = new Intent(mainTv, WatchlistView.class);
                                        intent.putExtra(StringDecoder.decode(-32247997929484L), mainTv.userId);
                                        mainTv.startActivity(intent);
                                        return;
                                    }
                                    return;
                                }
                                Intent intent2 = new Intent(mainTv, LiveStream.class);
                                intent2.putExtra(StringDecoder.decode(-32230818060300L), mainTv.userId);
                                mainTv.startActivity(intent2);
                                return;
                            }
                            Intent intent3 = new Intent(mainTv, Series.class);
                            intent3.putExtra(StringDecoder.decode(-48470089406476L), mainTv.userId);
                            mainTv.startActivity(intent3);
                            return;
                        }
                        Intent intent4 = new Intent(mainTv, Movies.class);
                        intent4.putExtra(StringDecoder.decode(-32153508648972L), mainTv.userId);
                        intent4.putExtra(StringDecoder.decode(-32170688518156L), StringDecoder.decode(-32187868387340L));
                        mainTv.startActivity(intent4);
                        return;
                    }
                    Intent intent5 = new Intent(mainTv, Movies.class);
                    intent5.putExtra(StringDecoder.decode(-32084789172236L), mainTv.userId);
                    intent5.putExtra(StringDecoder.decode(-32101969041420L), StringDecoder.decode(-32119148910604L));
                    mainTv.startActivity(intent5);
                    return;
                } else {
                    Intent intent6 = new Intent(mainTv, Movies.class);
                    intent6.putExtra(StringDecoder.decode(-32028954597388L), mainTv.userId);
                    intent6.putExtra(StringDecoder.decode(-32046134466572L), StringDecoder.decode(-32063314335756L));
                    mainTv.startActivity(intent6);
                    return;
                }
                return;
            case 4:
                Movies movies = (Movies) this.target;
                // Clicks are ignored while this screen is loading, as in cases 0, 1 and 5.
                if (!movies.loading) {
                    TextView textView4 = (TextView) view.findViewById(R.id.title);
                    String charSequence4 = textView4 != null ? textView4.getText().toString() : StringDecoder.decode(-40782097946636L);
                    while (true) {
                        if (index < movies.movieItems.size()) {
                            if (TextUtils.equals(charSequence4, ((Movie) movies.movieItems.get(index)).title)) {
                                try {
                                    movies.title = ((Movie) movies.movieItems.get(index)).title;
                                    // A title equal to one decoded value marks a navigation row
                                    // rather than a movie. Such a row starts a fresh Movies
                                    // activity that carries the current category, and no movie
                                    // fields beyond title are copied.
                                    if (!movies.title.equals(StringDecoder.decode(-40786392913932L))) {
                                        movies.slug = ((Movie) movies.movieItems.get(index)).slug;
                                        movies.cover = ((Movie) movies.movieItems.get(index)).cover;
                                        movies.title = ((Movie) movies.movieItems.get(index)).title;
                                        movies.year = ((Movie) movies.movieItems.get(index)).year;
                                        movies.quality = ((Movie) movies.movieItems.get(index)).quality;
                                        movies.genre = ((Movie) movies.movieItems.get(index)).genre;
                                        // The setting read here, compared with a decoded value,
                                        // picks between openSource and loadDetails, the same way
                                        // the "git" check picks in cases 0, 1 and 5.
                                        if (movies.prefs.getSetting(StringDecoder.decode(-40867997292556L)).equals(StringDecoder.decode(-40885177161740L))) {
                                            movies.openSource();
                                            return;
                                        } else {
                                            movies.loadDetails();
                                            return;
                                        }
                                    } else {
                                        Intent intent7 = new Intent(movies, Movies.class);
                                        intent7.putExtra(StringDecoder.decode(-40816457685004L), movies.category);
                                        intent7.putExtra(StringDecoder.decode(-40833637554188L), StringDecoder.decode(-40850817423372L));
                                        movies.startActivity(intent7);
                                        return;
                                    }
                                } catch (Exception ignored3) {
                                }
                            }
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 5:
                // Same title scan as case 1, over movieList. On a "git" setting of "false" it
                // fetches details remotely, and otherwise it opens the selected movie.
                MovieListFragment2 movieListFragment2 = (MovieListFragment2) this.target;
                if (!movieListFragment2.loading) {
                    TextView textView5 = (TextView) view.findViewById(R.id.title);
                    String charSequence5 = (textView5 != null ? textView5.getText() : "").toString();
                    while (true) {
                        if (index < movieListFragment2.movieList.size()) {
                            if (TextUtils.equals(charSequence5, ((Movie) movieListFragment2.movieList.get(index)).title)) {
                                try {
                                    movieListFragment2.title = ((Movie) movieListFragment2.movieList.get(index)).title;
                                    movieListFragment2.movieId = ((Movie) movieListFragment2.movieList.get(index)).slug;
                                    movieListFragment2.cover = ((Movie) movieListFragment2.movieList.get(index)).cover;
                                    movieListFragment2.title = ((Movie) movieListFragment2.movieList.get(index)).title;
                                    movieListFragment2.year = ((Movie) movieListFragment2.movieList.get(index)).year;
                                    movieListFragment2.quality = ((Movie) movieListFragment2.movieList.get(index)).quality;
                                    movieListFragment2.genre = ((Movie) movieListFragment2.movieList.get(index)).genre;
                                    if (movieListFragment2.prefs.getSetting("git").equals("false")) {
                                        movieListFragment2.fetchMovieDetailsRemote();
                                        return;
                                    } else {
                                        movieListFragment2.openSelectedMovie();
                                        return;
                                    }
                                } catch (Exception ignored4) {
                                }
                            }
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 6:
                Season season = (Season) this.target;
                try {
                    if (!season.loading) {
                        // The position goes straight to selectItem without any title lookup, and
                        // any exception is logged rather than rethrown.
                        season.selectItem(position);
                    }
                } catch (Exception e) {
                    Log.e(StringDecoder.decode(-47447887190028L), StringDecoder.decode(-47533786535948L), e);
                }
                return;
            case 7:
                Series series = (Series) this.target;
                if (!series.loading) {
                    // Series rows carry their text in grid_text rather than title, so that view is
                    // looked up here instead.
                    TextView textView6 = (TextView) view.findViewById(R.id.grid_text);
                    String charSequence6 = textView6 != null ? textView6.getText().toString() : StringDecoder.decode(-50050637371404L);
                    while (true) {
                        if (index < series.pageItems.size()) {
                            if (TextUtils.equals(charSequence6, ((SeriesEntry) series.pageItems.get(index)).title)) {
                                try {
                                    series.title = ((SeriesEntry) series.pageItems.get(index)).title;
                                    series.author = ((SeriesEntry) series.pageItems.get(index)).author;
                                    series.coverUrl = ((SeriesEntry) series.pageItems.get(index)).imageUrl;
                                    series.lastQuery = ((SeriesEntry) series.pageItems.get(index)).url;
                                    // The entry's season number is stored in colorIndex and is
                                    // later sent as the sixth extra.
                                    series.colorIndex = ((SeriesEntry) series.pageItems.get(index)).season;
                                    // Unlike the movie branches, the match opens the Season
                                    // activity directly, passing baseUrl and the five copied
                                    // fields as extras.
                                    Intent intent8 = new Intent(series, Season.class);
                                    intent8.putExtra(StringDecoder.decode(-50054932338700L), series.baseUrl);
                                    intent8.putExtra(StringDecoder.decode(-50072112207884L), series.title);
                                    intent8.putExtra(StringDecoder.decode(-50097882011660L), series.author);
                                    intent8.putExtra(StringDecoder.decode(-50119356848140L), series.coverUrl);
                                    intent8.putExtra(StringDecoder.decode(-50145126651916L), series.lastQuery);
                                    intent8.putExtra(StringDecoder.decode(-50170896455692L), series.colorIndex);
                                    series.startActivity(intent8);
                                    return;
                                } catch (Exception ignored5) {
                                }
                            }
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 8:
                SeriesDetails seriesDetails = (SeriesDetails) this.target;
                List list = seriesDetails.episodeNames;
                // Without an episode list the click is ignored, and nothing on the screen is
                // changed.
                if (list != null) {
                    // Both counters are 1-based, so clicking position 0 sets them to 1.
                    seriesDetails.currentIndex = position + 1;
                    seriesDetails.episodeCount = position + 1;
                    // Builds the cache key from showTitle, slug and episodeCount, joined by two
                    // decoded separators. For position 4, the key ends with 5.
                    seriesDetails.cacheKey = seriesDetails.showTitle + StringDecoder.decode(-54672022181900L) + seriesDetails.slug + StringDecoder.decode(-54680612116492L) + seriesDetails.episodeCount;
                    String str = (String) list.get(position);
                    // An entry containing this marker holds several sources. The branch below
                    // splits the entry and lets the user choose, while an entry without the marker
                    // is selected directly.
                    if (str.contains(StringDecoder.decode(-54697791985676L))) {
                        // Several sources for this episode: let the user pick one from a dialog
                        ArrayList<String> asList = new ArrayList<>(Arrays.asList(str.split(StringDecoder.decode(-51635480303628L))));
                        // The dialog needs one label per source, so the array is sized from the
                        // split list.
                        CharSequence[] charSequenceArr = new CharSequence[asList.size()];
                        while (index < asList.size()) {
                            int number = index + 1;
                            // Labels are a decoded prefix followed by a 1-based number, so three
                            // sources give the prefix with 1, 2 and 3 appended.
                            charSequenceArr[index] = StringDecoder.decode(-51644070238220L) + number;
                            index = number;
                        }
                        DialogBuilder title = new DialogBuilder(seriesDetails, R.style.ThemeOverlay_App_MaterialAlertDialog).setTitle(StringDecoder.decode(-51678429976588L));
                        // The listener receives the source list and the clicked position, so it
                        // can resolve whichever label the user picks back to a source.
                        EpisodeChoiceListener clickListener = new EpisodeChoiceListener(seriesDetails, asList, position);
                        DialogParams params = title.params;
                        // The items and their listener are set on the builder's params object
                        // before show, so the dialog opens with the choice list already in place.
                        params.items = charSequenceArr;
                        params.itemsListener = clickListener;
                        title.show();
                        return;
                    }
                    // With a single source, the raw list entry is passed to selectEpisode together
                    // with the position.
                    seriesDetails.selectEpisode(position, str);
                    return;
                }
                return;
            default:
                // Every kind outside 0 to 8 is delegated to the static watchlist handler with all
                // four click arguments unchanged.
                WatchlistView.handleItemClick((WatchlistView) this.target, adapterView, view, position, id);
                return;
        }
    }
}
