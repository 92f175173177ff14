/*
 * Robolectric tests of the MoviesTabs screen, opened as the app opens it: Splash leads to Main,
 * and Main's movies button leads to the tabs. A StubServer serves the Bollywood, Hollywood and
 * South lists, the link lists and the banner. grid() selects a tab and waits for its page's grid;
 * openMovie() keeps tapping a title until a details screen starts; titles() flattens a grid into a
 * comma-separated string. requests() counts the server's hits per path, which lets the tests prove
 * that a second visit is answered from the cache (LinkCache) and not the network. Some tests stop
 * the server in the middle to check the retry button, the hidden banner and offline reads.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bluesun.view.Main;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.MoviesTabs;
import com.app.bluesun.view.Splash;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import unnamed.LinkCache;
import unnamed.StringDecoder;

/** The movie tabs screen with its small banner, and its Bollywood, Hollywood and South lists. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTabsTest {

    /**
     * Set to null once a test stops it early, so tearDown skips it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Splash, then the home screen's movies button: the movie tabs screen as the app opens it. */
    static Intent tabsIntent() throws InterruptedException {
        // Splash's next screen is the home screen, which is then built as Main.
        Intent home = Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
        Main main = Robolectric.buildActivity(Main.class, home).setup().get();
        main.findViewById(R.id.movies).performClick();
        // Tests reuse the returned intent to build several MoviesTabs screens.
        return Phone.nextScreen(main);
    }

    static MoviesTabs openTabs() throws InterruptedException {
        return Robolectric.buildActivity(MoviesTabs.class, tabsIntent()).setup().get();
    }

    /** The grid of a page, once its list has arrived. */
    static GridView grid(MoviesTabs tabs, int page) throws InterruptedException {
        TabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        tabLayout.getTabAt(page).view.performClick();
        // ViewPager2's first child is its internal RecyclerView, whose view holders are the pages,
        // indexed by adapter position.
        RecyclerView pages = (RecyclerView) ((ViewPager2) tabs.findViewById(R.id.viewPager)).getChildAt(0);
        // A one-element array lets the lambda hand the found grid back, because a local variable
        // captured by a lambda must be effectively final.
        GridView[] grid = new GridView[1];
        Phone.await("page " + page, () -> {
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
            grid[0] = holder == null ? null : holder.itemView.findViewById(R.id.gridView);
            // The wait ends when the page is bound, its grid has an adapter, and the grid has one
            // child for each adapter item.
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getChildCount() == grid[0].getAdapter().getCount();
        });
        return grid[0];
    }

    /** Taps the movie with this title until its links have arrived and it opens; the details screen it opens. */
    static Intent openMovie(MoviesTabs tabs, int page, String title) throws InterruptedException {
        GridView grid = grid(tabs, page);
        Intent[] opened = new Intent[1];
        Phone.await("the details screen", () -> {
            // Every child whose title matches is clicked, so a duplicate title is clicked once per
            // copy.
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (title.equals(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                    grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                }
            }
            // Each pass clicks again and then idles the main looper, so the work the click posted
            // runs before the check. getNextStartedActivity removes the intent it returns, which
            // is why the first non-null one is kept.
            shadowOf(Looper.getMainLooper()).idle();
            opened[0] = shadowOf(tabs).getNextStartedActivity();
            return opened[0] != null;
        });
        return opened[0];
    }

    private static String titles(GridView grid) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Children are joined in display order, for example "Bolly Two, Bolly One".
            titles.append(i == 0 ? "" : ", ").append(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText());
        }
        return titles.toString();
    }

    private long requests(String path) {
        // The list is read under its own lock, so the count comes from a consistent list.
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    @Test
    public void showsTheThreeTabsAndTheBannerThatOpensItsLink() throws Exception {
        MoviesTabs tabs = openTabs();
        TabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Bollywood", tabLayout.getTabAt(0).getText());
        assertEquals("Hollywood", tabLayout.getTabAt(1).getText());
        assertEquals("South", tabLayout.getTabAt(2).getText());

        ImageView banner = tabs.findViewById(R.id.oneXBanner);
        Phone.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, banner.getVisibility());
        Phone.await("the impression", () -> requests("/vast/impression/s_banner") >= 1);

        // The tap goes to the banner's card; the resulting view intent is pinned to the
        // com.android.chrome package.
        tabs.findViewById(R.id.adHide2).performClick();
        Intent link = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1:18765/ads/s_banner.html", link.getDataString());
        assertEquals("com.android.chrome", link.getComponent().getPackageName());
    }

    @Test
    public void serverDownHidesTheBannerAndRetryLoadsTheList() throws Exception {
        Intent intent = tabsIntent();
        // The server is stopped only after Splash and Main got through, so only the tabs screen
        // sees it down.
        server.stop();
        MoviesTabs tabs = Robolectric.buildActivity(MoviesTabs.class, intent).setup().get();
        View banner = tabs.findViewById(R.id.oneXBanner);
        Phone.await("the banner to go", () -> banner.getVisibility() == View.GONE);
        View retry = tabs.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);

        // A new server is up before the retry tap, so the retry can load the Bollywood list.
        server = StubServer.start(new File("."));
        retry.performClick();
        assertEquals("Bolly Two, Bolly One", titles(grid(tabs, 0)));
    }

    @Test
    public void bollywoodListOpensTheMovieWithItsLinks() throws Exception {
        MoviesTabs tabs = openTabs();
        assertEquals("Bolly Two, Bolly One", titles(grid(tabs, 0)));

        Intent details = openMovie(tabs, 0, "Bolly One");
        assertEquals(MovieDetails.class.getName(), details.getComponent().getClassName());
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, details).setup().get();
        assertEquals("Bolly One", ((TextView) movie.findViewById(R.id.title)).getText().toString());
        assertEquals("Drama" + StringDecoder.decode(-34593050073100L) + "2021", ((TextView) movie.findViewById(R.id.genre)).getText().toString());
        assertEquals("HD", ((TextView) movie.findViewById(R.id.hd)).getText().toString());
        // the play and download links come from the link list
        assertEquals("http://127.0.0.1:18765/media/bolly-1.mp4", movie.resolvedUrl);
        assertEquals(View.VISIBLE, movie.findViewById(R.id.download).getVisibility());
    }

    @Test
    public void bollywoodListComesFromTheCacheOnTheNextVisitAndIsSearched() throws Exception {
        Intent tabs = tabsIntent();
        grid(Robolectric.buildActivity(MoviesTabs.class, tabs).setup().get(), 0);
        // The first visit requests /api/b once, then waits until /api/lb has been requested once
        // and LinkCache holds two items.
        assertEquals(1, requests("/api/b"));
        Phone.await("the link list", () -> requests("/api/lb") == 1 && LinkCache.items.size() == 2);

        GridView grid = grid(Robolectric.buildActivity(MoviesTabs.class, tabs).setup().get(), 0);
        assertEquals("Bolly Two, Bolly One", titles(grid));
        // A second screen built from the same intent shows the same list with no new requests to
        // either path.
        assertEquals(1, requests("/api/b"));
        assertEquals(1, requests("/api/lb"));

        // The search box sits in the grid's parent page view.
        EditText search = ((View) grid.getParent()).findViewById(R.id.search);
        search.setText("two");
        // Typing lowercase "two" narrows the adapter to the single row "Bolly Two".
        Phone.await("the filter", () -> grid.getAdapter().getCount() == 1);
        assertEquals("Bolly Two", titles(grid));
        ((View) grid.getParent()).findViewById(R.id.search_hin).performClick();
        // The Hindi preset button fills the search box with "Hindi".
        assertEquals("Hindi", search.getText().toString());
    }

    @Test
    public void hollywoodListOpensTheMovieWithItsLinks() throws Exception {
        MoviesTabs tabs = openTabs();
        assertEquals("Holly Two, Holly One", titles(grid(tabs, 1)));

        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, openMovie(tabs, 1, "Holly One")).setup().get();
        assertEquals("Holly One", ((TextView) movie.findViewById(R.id.title)).getText().toString());
        assertEquals("Action" + StringDecoder.decode(-34593050073100L) + "2020", ((TextView) movie.findViewById(R.id.genre)).getText().toString());
        assertEquals("http://127.0.0.1:18765/media/holly-1.mp4", movie.resolvedUrl);
    }

    @Test
    public void southListOpensTheMovieWithItsLinks() throws Exception {
        MoviesTabs tabs = openTabs();
        GridView grid = grid(tabs, 2);
        assertEquals("South Two, South One", titles(grid));

        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, openMovie(tabs, 2, "South One")).setup().get();
        assertEquals("South One", ((TextView) movie.findViewById(R.id.title)).getText().toString());
        assertEquals("http://127.0.0.1:18765/media/south-1.mp4", movie.resolvedUrl);
        // the search box's language presets
        ((View) grid.getParent()).findViewById(R.id.lang_tamil).performClick();
        // The Tamil preset fills the same search box with "Tamil".
        assertEquals("Tamil", ((EditText) ((View) grid.getParent()).findViewById(R.id.search)).getText().toString());
    }

    @Test
    public void southListComesFromTheCacheWithTheServerDown() throws Exception {
        Intent tabs = tabsIntent();
        View page = (View) grid(Robolectric.buildActivity(MoviesTabs.class, tabs).setup().get(), 2).getParent();
        // Waits until the page's loading view is gone before the server is stopped.
        Phone.await("the link list", () -> page.findViewById(R.id.loading).getVisibility() == View.GONE);
        server.stop();
        server = null;

        MoviesTabs offline = Robolectric.buildActivity(MoviesTabs.class, tabs).setup().get();
        GridView grid = grid(offline, 2);
        assertEquals("South Two, South One", titles(grid));
        Intent details = openMovie(offline, 2, "South Two");
        // The link is read under the same decoded key that MovieDetailsTest.movie uses for its url
        // argument, and it matches South Two's media file even with the server down.
        assertEquals("http://127.0.0.1:18765/media/south-2.mp4", details.getStringExtra(StringDecoder.decode(-34275222493196L)));
    }
}
