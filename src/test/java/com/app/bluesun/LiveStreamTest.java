/*
 * Tests LiveStream on a landscape television configuration. The screen is opened by tapping item 4
 * of MainTv's menu grid with an api extra, and it loads its channels from the stub server; the
 * bundled data holds two channels. Tapping News 24 shows a play or browser choice: play starts
 * Player and browser opens the stream URL. Sports Web opens Web directly. Other tests swap server
 * files so the channel list fails or is empty, which shows a retry button, or so a stream answers
 * with nothing, which shows a toast and starts no player.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.Player;
import com.app.bluesun.view.Web;

import java.io.File;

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
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.StringDecoder;
import unnamed.VideoPlayer;

/** The live channels, opened from the TV menu; a channel plays, opens as a web page or in a browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveStreamTest {

    /**
     * The base URL passed as the api extra; the browser choice also opens URLs under it.
     */
    private static final String API = "http://127.0.0.1:18765/api/";
    private StubServer server;

    /**
     * Holds the server data copies for tests that change files.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Phone.install();
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        // Null-checked because a test may leave no running server.
        if (server != null) server.stop();
    }

    private LiveStream openFromTvMenu() throws Exception {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainTv.class).putExtra("api", API);
        MainTv tv = Robolectric.buildActivity(MainTv.class, home).setup().get();
        GridView menu = tv.findViewById(R.id.gridView);
        // The live channels are item 4 of the TV menu.
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        Intent live = Phone.nextScreen(tv);
        assertEquals(LiveStream.class.getName(), live.getComponent().getClassName());
        return Robolectric.buildActivity(LiveStream.class, live).setup().get();
    }

    /**
     * Finds a row by its title text among the grid's laid-out children; a missing row fails the
     * test.
     */
    private static View channel(GridView grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(title)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no channel " + title);
    }

    private static void click(GridView grid, String title) {
        View row = channel(grid, title);
        // The position is taken from the row view because filtering changes positions.
        int position = grid.getPositionForView(row);
        grid.performItemClick(row, position, position);
    }

    @Test
    public void aChannelPlaysInThePlayerOrOpensAsAWebPage() throws Exception {
        LiveStream live = openFromTvMenu();
        GridView grid = live.findViewById(R.id.gridView);
        // The bundled data has two channels.
        Phone.await("the channels", () -> grid.getChildCount() == 2);

        click(grid, "News 24");
        // A playable channel first shows this choice instead of starting the player.
        View choice = live.findViewById(R.id.play_choice);
        assertEquals(View.VISIBLE, choice.getVisibility());
        live.findViewById(R.id.browser).performClick();
        Intent browser = shadowOf(live).getNextStartedActivity();
        // The browser gets the channel's stream URL under the API base.
        assertEquals(API + "stream/-24761869932556/news", browser.getDataString());

        live.findViewById(R.id.play).performClick();
        Intent player = Phone.nextScreen(live);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/media/news.m3u8", player.getStringExtra(StringDecoder.decode(-42826502379532L)));
        // The choice is hidden again once play is chosen.
        assertEquals(View.GONE, choice.getVisibility());
        // titled by the channel and played as a live stream
        Player screen = Robolectric.buildActivity(Player.class, player).setup().get();
        assertEquals("News 24", screen.controlViews.title.getText().toString());
        assertEquals(2, ((VideoPlayer) screen.playbackManager.player).streamType);

        // A web channel opens Web directly, with no choice.
        click(grid, "Sports Web");
        Intent web = Phone.nextScreen(live);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/web/sports.html", web.getStringExtra(StringDecoder.decode(-55758648907788L)));
        // titled by the channel, and kept out of the watch history
        Web page = Robolectric.buildActivity(Web.class, web).setup().get();
        assertEquals("Sports Web", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The web page writes nothing to the watch history.
        assertTrue(RoomDBWatch.getInstance(page).dao().getAll().isEmpty());
    }

    @Test
    public void aFailedLoadShowsRetryAndTheSearchFiltersTheChannels() throws Exception {
        server.stop();
        // Deleting api/live makes the load fail.
        server = FreshStart.server(dir.getRoot(), "api/live", null);
        LiveStream live = openFromTvMenu();
        Button retry = live.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        EditText search = live.findViewById(R.id.search);
        search.setText("s"); // a search on no channels finds nothing
        assertEquals(View.VISIBLE, retry.getVisibility());

        server.stop();
        // An empty JSON object is a list without channels, which also shows retry.
        server = FreshStart.server(dir.newFolder(), "api/live", "{}");
        retry.performClick();
        Phone.await("the retry button after a list without channels", () -> retry.getVisibility() == View.VISIBLE);

        server.stop();
        // Back to the bundled data, so the next retry loads both channels.
        server = StubServer.start(new File("."));
        retry.performClick();
        GridView grid = live.findViewById(R.id.gridView);
        Phone.await("the channels", () -> grid.getChildCount() == 2);

        search.performClick();
        // Tapping the search field shows the soft keyboard.
        assertTrue(shadowOf(live.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        search.setText("sport");
        // The lowercase query matches Sports Web, so the filter does not depend on case for this
        // title.
        Phone.await("the filtered grid", () -> grid.getChildCount() == 1);
        assertEquals("Sports Web", ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString());
        click(grid, "Sports Web");
        assertEquals(Web.class.getName(), Phone.nextScreen(live).getComponent().getClassName());
        // Only the Web screen was started.
        assertNull(shadowOf(live).getNextStartedActivity());
    }

    @Test
    public void aChannelWhoseLinkAnswersNothingStaysWithAMessage() throws Exception {
        server.stop();
        // The News 24 stream URL now returns an empty body.
        server = FreshStart.server(dir.getRoot(), "api/stream/-24761869932556/news", "");
        LiveStream live = openFromTvMenu();
        GridView grid = live.findViewById(R.id.gridView);
        Phone.await("the channels", () -> grid.getChildCount() == 2);

        click(grid, "News 24");
        live.findViewById(R.id.play).performClick();
        Phone.await("the message", () -> ShadowToast.getLatestToast() != null);
        assertEquals(live.getString(R.string.stream_unavailable), ShadowToast.getTextOfLatestToast());
        // The screen stays where it is: no player is started.
        assertNull(shadowOf(live).getNextStartedActivity());
    }
}
