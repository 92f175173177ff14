/*
 * Checks with Robolectric, in a landscape TV configuration, the watch list screen reached from the
 * TV home menu. setUp empties the Room history and inserts two rows before each test.
 * openFromTvMenu then starts MainTv, clicks the menu entry at position 5 and asserts that it leads
 * to WatchlistView before building that screen. The tests read the grid rows, follow clicks into
 * the movie or series details, and drive the search box, waiting for the filtered grid to settle.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.library.WatchlistView;
import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.SeriesDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** The watch list of the TV menu shows the saved titles, newest first, filters them and opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class WatchlistTest {

    /**
     * The application context, set in setUp and used for both the database and the home intent.
     */
    private Application app;

    /** A phone whose watch history holds a movie, then a series episode (saved as the details screens save them). */
    @Before
    public void setUp() throws Exception {
        Phone.install();
        app = RuntimeEnvironment.getApplication();
        RoomDBWatch db = RoomDBWatch.getInstance(app);
        // Emptied first so that only the two rows below exist; the grid counts of 2 and 1 asserted
        // later depend on it.
        db.clearAllTables();
        // Its season column holds the same value that Web saves for a film (see WebTest), and its
        // "CAM" value comes back in the movie details' hd view.
        db.dao().insert(new WatchList(0, "Holly Two", "2023", StringDecoder.decode(-37436318423052L), "",
                "Comedy", "CAM", 0L, 0, "", "", "http://127.0.0.1:18765/media/holly-2.mp4", ""));
        // No year and season "2": the list shows "season 2" for it, and the series intent carries
        // this title, 2 and 5000. Inserted second, it heads the list.
        db.dao().insert(new WatchList(0, "Show One", null, "2", "", "Drama", "8.1", 5000L, 2, "", "",
                "http://127.0.0.1:18765/media/show-1-2-1.mp4", ""));
    }

    /**
     * Builds MainTv with an api extra on the local test address and clicks the menu item at
     * position 5, the sixth. The intent that click starts must target WatchlistView, and the list
     * is then built from that same intent, so it receives whatever extras the menu passes.
     */
    private WatchlistView openFromTvMenu() throws Exception {
        Intent home = new Intent(app, MainTv.class).putExtra("api", "http://127.0.0.1:18765/api/");
        MainTv tv = Robolectric.buildActivity(MainTv.class, home).setup().get();
        GridView menu = tv.findViewById(R.id.gridView);
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        Intent list = Phone.nextScreen(tv);
        assertEquals(WatchlistView.class.getName(), list.getComponent().getClassName());
        return Robolectric.buildActivity(WatchlistView.class, list).setup().get();
    }

    /**
     * Text of the view with the given id inside the grid's i-th child; the cast fails if that view
     * is not a TextView.
     */
    private static String text(GridView grid, int i, int id) {
        return ((TextView) grid.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void theSavedTitlesShowNewestFirstAndOpenTheirDetails() throws Exception {
        WatchlistView watchlist = openFromTvMenu();
        GridView grid = watchlist.findViewById(R.id.gridView);
        // Newest first: Show One, inserted after Holly Two, is child 0.
        assertEquals(2, grid.getChildCount());
        assertEquals("Show One", text(grid, 0, R.id.title));
        // A row without a year shows its season in the year view.
        assertEquals("season 2", text(grid, 0, R.id.year));
        assertEquals("Holly Two", text(grid, 1, R.id.title));
        assertEquals("2023", text(grid, 1, R.id.year));

        // Child 1 is the movie, so the click must start MovieDetails, which shows the saved title
        // and quality.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent movie = Phone.nextScreen(watchlist);
        assertEquals(MovieDetails.class.getName(), movie.getComponent().getClassName());
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, movie).setup().get();
        assertEquals("Holly Two", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("CAM", ((TextView) details.findViewById(R.id.hd)).getText().toString());

        // The watch list stays alive here, so its grid can be clicked a second time.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent series = Phone.nextScreen(watchlist);
        assertEquals(SeriesDetails.class.getName(), series.getComponent().getClassName());
        // The extra keys are decoded strings; the values are the series row's title, the int 2 and
        // the long 5000.
        assertEquals("Show One", series.getStringExtra(StringDecoder.decode(-51094314424332L)));
        assertEquals(2, series.getIntExtra(StringDecoder.decode(-51429321873420L), 0));
        assertEquals(5000L, series.getLongExtra(StringDecoder.decode(-51407847036940L), 0));
    }

    @Test
    public void theSearchFiltersByTitleOrGenre() throws Exception {
        WatchlistView watchlist = openFromTvMenu();
        GridView grid = watchlist.findViewById(R.id.gridView);
        EditText search = watchlist.findViewById(R.id.search);
        // Matching ignores case: "drama" finds the genre Drama, not a title.
        search.setText("drama");
        // The grid updates after the text change rather than at once, so the count is awaited
        // instead of asserted.
        Phone.await("the filtered list", () -> grid.getChildCount() == 1);
        assertEquals("Show One", text(grid, 0, R.id.title));
        // Clearing the text brings both rows back.
        search.setText("");
        Phone.await("the whole list", () -> grid.getChildCount() == 2);

        // Part of a title matches too; clicking the single filtered row must still open
        // SeriesDetails.
        search.setText("show");
        Phone.await("the filtered list", () -> grid.getChildCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(SeriesDetails.class.getName(), Phone.nextScreen(watchlist).getComponent().getClassName());
    }
}
