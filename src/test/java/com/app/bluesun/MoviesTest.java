package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.Splash;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;
import unnamed.StringDecoder;

/** The movies of a category, opened from the TV menu; search, "more" and a movie's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MoviesTest {

    /**
     * Media link carried by the stub server's movie details; both the details intent and the
     * MovieDetails screen must end up with exactly this string.
     */
    private static final String MEDIA = "http://127.0.0.1:18765/media/clip.mp4";
    /**
     * Reassigned inside tests that stop and restart the server, and set to null in between.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built: it resets per-process state and gives the package
        // the certificate and system properties the app reads.
        Phone.install();
        UiModeManager uiMode = RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
        // The qualifiers only select resources, so the UiModeManager shadow is set as well; code
        // that asks the manager for the mode type then also sees a television.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // Records each request in server.requests, which the assertions below read by path.
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        // Null when a test stopped the server and failed before restarting it.
        if (server != null) server.stop();
    }

    /** Splash on a TV, then the TV menu's first entry. */
    private Movies openFromTvMenu() throws Exception {
        // Splash picks the next screen itself; nextScreen advances the clock until an intent with
        // a component appears, and that intent is given to MainTv without checking its class.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainTv tv = Robolectric.buildActivity(MainTv.class, Phone.nextScreen(splash)).setup().get();
        GridView menu = tv.findViewById(R.id.gridView);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Intent list = Phone.nextScreen(tv);
        // Checks the route, so that a first menu entry opening some other screen fails here rather
        // than building Movies from the wrong intent.
        assertEquals(Movies.class.getName(), list.getComponent().getClassName());
        return Robolectric.buildActivity(Movies.class, list).setup().get();
    }

    /**
     * Indexes child views, so it works only for items the grid has already laid out.
     */
    private static String title(GridView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Passes i as both position and row id, so a listener reading either one sees the same index.
     */
    private static void click(GridView grid, int i) {
        grid.performItemClick(grid.getChildAt(i), i, i);
    }

    @Test
    public void theListSearchesAndAMovieOpensItsDetails() throws Exception {
        Movies movies = openFromTvMenu();
        GridView grid = movies.findViewById(R.id.gridView);
        // Three children: two movies at indexes 0 and 1, and at index 2 the row that opens the
        // rest of the category, as the last test shows.
        Phone.await("the movies", () -> grid.getChildCount() == 3);
        assertEquals("Holly One", title(grid, 0));

        ((EditText) movies.findViewById(R.id.search)).setText("two");
        // The lowercase query "two" still leaves "Holly Two", and the more row drops out too.
        Phone.await("the search", () -> grid.getChildCount() == 1);
        assertEquals("Holly Two", title(grid, 0));
        click(grid, 0);

        Intent details = Phone.nextScreen(movies);
        assertEquals(MovieDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Holly Two", details.getStringExtra(StringDecoder.decode(-34142078507020L)));
        assertEquals("2023-02-10", details.getStringExtra(StringDecoder.decode(-34189323147276L)));
        assertEquals("http://127.0.0.1:18765/images/poster.png", details.getStringExtra(StringDecoder.decode(-34215092951052L)));
        // The last recorded request is the details call for the filtered item, which proves the
        // click used that item's id and not position 0 of the unfiltered list.
        assertEquals("/api/movie/holly-2", server.requests.get(server.requests.size() - 1).path);
        MovieDetails screen = Robolectric.buildActivity(MovieDetails.class, details).setup().get();
        assertEquals("Holly Two", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // the play and download links come from the details
        assertEquals(MEDIA, details.getStringExtra(StringDecoder.decode(-34275222493196L)));
        // The details screen resolves the same link it was given, and shows the download button.
        assertEquals(MEDIA, screen.resolvedUrl);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.download).getVisibility());
    }

    @Test
    public void theSmallBannerShowsAndItsTapOpensItsLink() throws Exception {
        Movies movies = openFromTvMenu();
        ImageView banner = movies.findViewById(R.id.one_x_banner);
        // The banner view is visible from creation, before its image arrives; the image and the
        // impression request then load in the background.
        assertEquals(View.VISIBLE, banner.getVisibility());
        Phone.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
        Phone.await("the impression", () -> server.requests.stream().anyMatch(r -> r.path.equals("/vast/impression/s_banner")));
        banner.performClick();
        // A tap starts an intent whose data is the banner's link page on the stub server.
        assertEquals("http://127.0.0.1:18765/ads/s_banner.html", shadowOf(movies).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedDetailsCallOffersRetryOverTheList() throws Exception {
        Movies movies = openFromTvMenu();
        GridView grid = movies.findViewById(R.id.gridView);
        Phone.await("the movies", () -> grid.getChildCount() == 3);
        // Stopping the server after the list loaded makes only the details call fail; null keeps
        // tearDown away from the stopped server.
        server.stop();
        server = null;
        click(grid, 1);
        Button retry = movies.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        // A failed details call shows retry over the list, while the loading and empty views both
        // stay gone.
        assertEquals(View.GONE, movies.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, movies.findViewById(R.id.empty).getVisibility());

        // The new server must be running before the tap, because retry reissues the details call
        // for item 1.
        server = StubServer.start(new File("."));
        retry.performClick();
        Intent details = Phone.nextScreen(movies);
        assertEquals("Holly Two", details.getStringExtra(StringDecoder.decode(-34142078507020L)));
        assertEquals(MEDIA, details.getStringExtra(StringDecoder.decode(-34275222493196L)));
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void theMoreRowOpensTheRestOfTheCategoryAndAFailedLoadShowsRetry() throws Exception {
        Movies movies = openFromTvMenu();
        GridView grid = movies.findViewById(R.id.gridView);
        Phone.await("the movies", () -> grid.getChildCount() == 3);
        // Index 2 is the more row, which opens another Movies screen rather than details.
        click(grid, 2);
        Intent more = Phone.nextScreen(movies);
        assertEquals(Movies.class.getName(), more.getComponent().getClassName());

        Movies rest = Robolectric.buildActivity(Movies.class, more).setup().get();
        GridView restGrid = rest.findViewById(R.id.gridView);
        Phone.await("the rest", () -> restGrid.getChildCount() == 1);
        assertEquals("Holly Three", title(restGrid, 0));

        server.stop();
        server = null;
        // The same intent, built again with the server down, fails its first list load, and unlike
        // a failed details call this shows the empty view as well as retry.
        Movies offline = Robolectric.buildActivity(Movies.class, more).setup().get();
        Button retry = offline.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.empty).getVisibility());
        server = StubServer.start(new File("."));
        // With the server back, retry reloads the list itself, bringing back the one remaining
        // movie.
        retry.performClick();
        GridView offlineGrid = offline.findViewById(R.id.gridView);
        Phone.await("the reloaded list", () -> offlineGrid.getChildCount() == 1);
    }
}
