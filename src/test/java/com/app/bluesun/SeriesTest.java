/*
 * TV-layout tests that walk the menu from MainTv to the series grid, then a show's seasons, then a
 * season's episode screen. Grids are read through their laid-out children, so each test first
 * waits for the expected child count. Stopping and restarting the stub server drives the retry and
 * error paths, and the cache case relies on a second visit working with the server down. The
 * banner tests serve a custom remote config through FreshStart before Phone.start().
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.MoviesTabs;
import com.app.bluesun.view.Season;
import com.app.bluesun.view.Series;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Splash;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;
import unnamed.StringDecoder;

/** The web series of the TV menu, the seasons of one, and a season's episodes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SeriesTest {

    /**
     * Passed to MainTv as its "api" extra, so every list is fetched from the stub server's /api/
     * path.
     */
    private static final String API = "http://127.0.0.1:18765/api/";
    private StubServer server;

    /**
     * Each test that overrides the config gets its own folder for the server's files.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Phone.install();
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private Series openFromTvMenu() throws Exception {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainTv.class).putExtra("api", API);
        return openFromTvMenu(Robolectric.buildActivity(MainTv.class, home).setup().get());
    }

    private Series openFromTvMenu(MainTv tv) throws Exception {
        GridView menu = tv.findViewById(R.id.gridView);
        // Menu item 3 opens the series list. The helper asserts the intent's target before
        // building the screen.
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        Intent series = Phone.nextScreen(tv);
        assertEquals(Series.class.getName(), series.getComponent().getClassName());
        return Robolectric.buildActivity(Series.class, series).setup().get();
    }

    /**
     * getChildAt reads only views already laid out, so callers wait on the child count first.
     */
    private static String text(GridView grid, int i, int id) {
        return ((TextView) grid.getChildAt(i).findViewById(id)).getText().toString();
    }

    private static void click(GridView grid, int i) {
        grid.performItemClick(grid.getChildAt(i), i, i);
    }

    @Test
    public void aSeriesOpensItsSeasonsAndASeasonItsEpisodes() throws Exception {
        Series series = openFromTvMenu();
        GridView shows = series.findViewById(R.id.gridView);
        // Two shows, listed "Show Two" first and then "Show One".
        Phone.await("the series", () -> shows.getChildCount() == 2);
        assertEquals("Show Two", text(shows, 0, R.id.grid_text));
        assertEquals("Show One", text(shows, 1, R.id.grid_text));
        assertEquals("seasons 2", text(shows, 1, R.id.grid_season));
        click(shows, 1);

        Intent seasonsIntent = Phone.nextScreen(series);
        assertEquals(Season.class.getName(), seasonsIntent.getComponent().getClassName());
        Season season = Robolectric.buildActivity(Season.class, seasonsIntent).setup().get();
        GridView seasons = season.findViewById(R.id.gridView);
        Phone.await("the seasons", () -> seasons.getChildCount() == 2);
        // Tapping Show One lists two seasons. Row 1 is season 2, rated 8.1.
        assertEquals("season 2", text(seasons, 1, R.id.grid_season));
        assertEquals("Show One", text(seasons, 1, R.id.grid_text));
        assertEquals("8.1", text(seasons, 1, R.id.rating));
        click(seasons, 1);

        Intent episodes = Phone.nextScreen(season);
        assertEquals(SeriesDetails.class.getName(), episodes.getComponent().getClassName());
        // The season tap fetches /api/series/show-1/2, that is, the show's id and the season
        // number.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/api/series/show-1/2")));
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class, episodes).setup().get();
        assertEquals("Show One", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("8.1", ((TextView) details.findViewById(R.id.rating)).getText().toString());
        // Season has no year or genre to give: the line holds only their separator.
        assertEquals(StringDecoder.decode(-53301927614476L), ((TextView) details.findViewById(R.id.genre)).getText().toString());
        GridView list = details.findViewById(R.id.gridViewEp);
        // The episode screen gets three episodes from that response.
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void theSearchFiltersAndFailedLoadsOfferRetry() throws Exception {
        // With the server stopped before the screen opens, the load fails and the retry button
        // appears.
        server.stop();
        server = null;
        Series series = openFromTvMenu();
        View retry = series.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);

        // A new server and a fresh MainTv, so this load runs against a live server.
        server = StubServer.start(new File("."));
        series = openFromTvMenu();
        GridView shows = series.findViewById(R.id.gridView);
        Phone.await("the series", () -> shows.getChildCount() == 2);
        EditText search = series.findViewById(R.id.search);
        search.performClick();
        // Tapping the search box must bring up the soft keyboard.
        assertTrue(shadowOf(series.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // The lowercase query "two" leaves only "Show Two", so the filter ignores case.
        search.setText("two");
        Phone.await("the filtered grid", () -> shows.getChildCount() == 1);
        assertEquals("Show Two", text(shows, 0, R.id.grid_text));
        // An empty query brings both shows back.
        search.setText("");
        Phone.await("the whole grid", () -> shows.getChildCount() == 2);
        click(shows, 0);

        // Show Two's second season lacks a field; the next tap is still taken.
        Season season = Robolectric.buildActivity(Season.class, Phone.nextScreen(series)).setup().get();
        GridView seasons = season.findViewById(R.id.gridView);
        Phone.await("the seasons", () -> seasons.getChildCount() == 2);
        // Row 1 is the season with the missing field. Waiting for isLoading to turn false shows
        // the failed load does not leave the screen stuck.
        click(seasons, 1);
        Phone.await("the broken season", () -> !season.isLoading);
        // The server is stopped before the next tap, so season 0's load fails and the error layout
        // shows.
        server.stop();
        server = null;
        click(seasons, 0);
        View error = season.findViewById(R.id.error_layout);
        Phone.await("the season error", () -> error.getVisibility() == View.VISIBLE);
        server = StubServer.start(new File("."));
        // With the server back, retry completes the load and opens the episode screen.
        season.findViewById(R.id.retry).performClick();
        Intent episodes = Phone.nextScreen(season);
        assertEquals(SeriesDetails.class.getName(), episodes.getComponent().getClassName());
    }

    @Test
    public void aSecondVisitShowsTheSeriesFromTheCacheWhileTheDataVersionHolds() throws Exception {
        UiModeManager uiMode = RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
        // In television mode the splash screen hands off to MainTv, which is the one screen both
        // visits start from.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainTv tv = Robolectric.buildActivity(MainTv.class, Phone.nextScreen(splash)).setup().get();
        GridView shows = openFromTvMenu(tv).findViewById(R.id.gridView);
        Phone.await("the series", () -> shows.getChildCount() == 2);

        // The second visit runs with no server, so its two shows can come only from what the first
        // visit kept.
        server.stop();
        server = null;
        GridView cached = openFromTvMenu(tv).findViewById(R.id.gridView);
        Phone.await("the cached series", () -> cached.getChildCount() == 2);
        assertEquals("Show One", text(cached, 1, R.id.grid_text));
    }

    @Test
    public void theSmallBannerShowsWhenTheConfigTurnsItOn() throws Exception {
        // Phone.start() before the screen opens, with the default config that shows the small
        // banner.
        Phone.start();
        Series series = openFromTvMenu();
        assertEquals(View.VISIBLE, series.findViewById(R.id.adHide2).getVisibility());
        ImageView banner = series.findViewById(R.id.one_x_banner);
        Phone.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theSmallBannerStaysHiddenWhenTheConfigTurnsItOff() throws Exception {
        server.stop();
        // Three config keys, given as encoded names, are set to false and served as the remote
        // config's entries.
        JSONObject off = FreshStart.config("-34507150727180", "false").put("-51498041350156", "false").put("-48534513915916", "false");
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", off).toString());
        Phone.start();
        // With these keys off, the small banner holder is gone on the series, movie and episode
        // screens, while card_view stays visible.
        assertEquals(View.GONE, openFromTvMenu().findViewById(R.id.adHide2).getVisibility());
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class,
                MovieDetailsTest.movie("Movie", "http://127.0.0.1:18765/media/clip.mp4", "")).setup().get();
        assertEquals(View.GONE, movie.findViewById(R.id.adHide2).getVisibility());
        assertEquals(View.VISIBLE, movie.findViewById(R.id.card_view).getVisibility());
        SeriesDetails episodes = Robolectric.buildActivity(SeriesDetails.class,
                SeriesDetailsTest.series("Show", "http://127.0.0.1:18765/media/clip.mp4", "")).setup().get();
        assertEquals(View.GONE, episodes.findViewById(R.id.adHide2).getVisibility());
        assertEquals(View.VISIBLE, episodes.findViewById(R.id.card_view).getVisibility());
    }

    @Test
    public void theMovieListsNeitherShowNorFetchTheSmallBannerWhenSmallAdsAreOff() throws Exception {
        server.stop();
        // Small ads off, while s_banner still names a stub URL.
        JSONObject off = FreshStart.config("show_small_ads", "false").put("s_banner", "http://127.0.0.1:18765/vast/off.xml");
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", off).toString());
        Phone.start();
        MoviesTabs tabs = Robolectric.buildActivity(MoviesTabs.class, new Intent().putExtra("api", API)).setup().get();
        assertEquals(View.GONE, tabs.findViewById(R.id.oneXBanner).getVisibility());
        MainTv tv = Robolectric.buildActivity(MainTv.class, new Intent().putExtra("api", API)).setup().get();
        GridView menu = tv.findViewById(R.id.gridView);
        // Menu item 0 opens the movies grid, which must fill with three movies.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        GridView movies = Robolectric.buildActivity(Movies.class, Phone.nextScreen(tv)).setup().get().findViewById(R.id.gridView);
        Phone.await("the movies", () -> movies.getChildCount() == 3);
        // No request for the banner URL: with small ads off the banner is never fetched, not
        // merely hidden.
        assertTrue(server.requests.stream().noneMatch(r -> r.path.equals("/vast/off.xml")));
    }
}
