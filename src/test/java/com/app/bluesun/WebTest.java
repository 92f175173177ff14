/*
 * Drives the Web activity under Robolectric, opening it through the intents that SeriesDetails and
 * MovieDetails start when clicked. A StubServer on the working directory runs for each test and is
 * stopped in tearDown. The tests check the loaded address, its Referer header and the WebView
 * settings; the OneBit screen started after loading; and the history rows saved on each finished
 * page. They also cover how the WebViewClient treats links, the timed hiding, lock, reload, back
 * and exit controls, and the CursorLayout cursor moved and clicked with the D-pad.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.library.WatchlistView;
import com.app.bluesun.utils.CursorLayout;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Web;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.StringDecoder;

/** The embedded web player (Web); the D-pad cursor over its page (CursorLayout). */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * A page on the local test host, used where the page content does not matter.
     */
    private static final String PAGE = "http://127.0.0.1:18765/web/series-ep1.html";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        server = StubServer.start(new File("."));
        Phone.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent SeriesDetails builds when its one episode, a web page, is clicked. */
    private static Intent episodePage(String title, String url) throws Exception {
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class, SeriesDetailsTest.series(title, url, "")).setup().get();
        GridView grid = details.findViewById(R.id.gridViewEp);
        // getView builds the row directly instead of taking a laid-out child, so the click does
        // not depend on the grid's layout pass.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return Phone.nextScreen(details);
    }

    /**
     * Every history row with this title, so rows saved under other titles do not count; a row with
     * a null title would make equals throw.
     */
    private static List<WatchList> history(Web web, String title) {
        return RoomDBWatch.getInstance(web).dao().getAll().stream().filter(w -> w.getTitle().equals(title)).collect(Collectors.toList());
    }

    @Test
    public void loadsTheEpisodePageSavesItAndKeepsLinksInside() throws Exception {
        // The link holds the stream-host placeholder, which Web fills from the config's value.
        String link = "http://127.0.0.1:18765/web/" + StringDecoder.decode(-56222505375756L) + "/series-ep1.html";
        Web web = Robolectric.buildActivity(Web.class, episodePage("Page Series", link)).setup().get();
        WebView page = web.findViewById(R.id.webView);

        String title = ((TextView) web.findViewById(R.id.title)).getText().toString();
        // Only the start and end are fixed; what lies between the series name and the episode
        // number is left open.
        assertTrue(title, title.startsWith("Page Series") && title.endsWith("1"));
        // The placeholder in the link comes out as "media" in the loaded address.
        assertEquals("http://127.0.0.1:18765/web/media/series-ep1.html", shadowOf(page).getLastLoadedUrl());
        // The page request carries the host's root as its Referer.
        assertEquals("http://127.0.0.1:18765/", shadowOf(page).getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(page.getSettings().getDomStorageEnabled());
        assertFalse(page.getSettings().getMediaPlaybackRequiresUserGesture());
        // Loading the page also starts OneBit.
        assertEquals(OneBit.class.getName(), Phone.nextScreen(web).getComponent().getClassName());
        // One row with season "1", and its url is the link as given, placeholder included, not the
        // address that was loaded.
        List<WatchList> saved = history(web, "Page Series");
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).getSeason());
        assertEquals(link, saved.get(0).getUrl());

        // App and store links are swallowed; other links load in the same view.
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Returning true means Web handles these itself; the last loaded URL does not change, so
        // they are dropped rather than loaded.
        assertTrue(client.shouldOverrideUrlLoading(page, "intent://scan/#Intent;scheme=zxing;end"));
        assertTrue(client.shouldOverrideUrlLoading(page, "market://details?id=some.app"));
        assertEquals("http://127.0.0.1:18765/web/media/series-ep1.html", shadowOf(page).getLastLoadedUrl());
        // An ordinary link also returns true, but Web loads it into the same view, as the last
        // loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://127.0.0.1:18765/web/series-ep2.html"));
        assertEquals("http://127.0.0.1:18765/web/series-ep2.html", shadowOf(page).getLastLoadedUrl());

        // Each finished page saves the visit again, still as one row.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        // The finished page saves the visit again, but it updates the existing row rather than
        // adding one.
        assertEquals(1, history(web, "Page Series").size());
    }

    @Test
    public void aFilmPlayedHereReopensFromTheWatchListAsAFilm() throws Exception {
        // The film fixture's play button opens Web with PAGE.
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, MovieDetailsTest.movie("Page Film", PAGE, "")).setup().get();
        details.findViewById(R.id.play).performClick();
        Web web = Robolectric.buildActivity(Web.class, Phone.nextScreen(details)).setup().get();
        // The title is the film's name, a decoded string and the fixture's year 2024.
        assertEquals("Page Film" + StringDecoder.decode(-56785146091532L) + "2024", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The row is saved on a finished page load, so the callback is fired before the history is
        // read.
        shadowOf(web.<WebView>findViewById(R.id.webView)).performSuccessfulPageLoadClientCallbacks();
        List<WatchList> saved = history(web, "Page Film");
        assertEquals(1, saved.size());
        // The same season value WatchlistTest gives its movie row, which is what makes the list
        // reopen it as a film.
        assertEquals(StringDecoder.decode(-37436318423052L), saved.get(0).getSeason());

        // Built without an intent; the first row, which this test expects to be the film just
        // saved, must open MovieDetails.
        WatchlistView watchlist = Robolectric.buildActivity(WatchlistView.class).setup().get();
        GridView grid = watchlist.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(MovieDetails.class.getName(), Phone.nextScreen(watchlist).getComponent().getClassName());
    }

    @Test
    public void controlsHideLockAndClose() throws Exception {
        ActivityController<Web> controller = Robolectric.buildActivity(Web.class, episodePage("Locked Series", PAGE)).setup();
        Web web = controller.get();
        WebView page = web.findViewById(R.id.webView);
        View bar = web.findViewById(R.id.title_view);
        View pill = web.findViewById(R.id.top_right_pill);
        View unlock = web.findViewById(R.id.unlock);

        // The bars fade out after 4 s without input and come back on a key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.GONE, bar.getVisibility());
        // A menu key counts as input; half a second of looper time is enough for the bars to
        // return.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, bar.getVisibility());

        web.findViewById(R.id.retry).performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // Locked: only the unlock button shows and Back stays on the page.
        web.findViewById(R.id.lock).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, pill.getVisibility());
        assertEquals(View.VISIBLE, unlock.getVisibility());
        // onKeyDown returns true, consuming Back, and shows a toast with a decoded text instead of
        // finishing.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(StringDecoder.decode(-55685634463756L), ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        // Unlocking swaps back: the unlock button goes and the title bar returns.
        unlock.performClick();
        assertEquals(View.GONE, unlock.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Back goes through the page history first.
        shadowOf(page).setCanGoBack(true);
        // Since the page reports history, Back is consumed and goBack is called once instead of
        // finishing.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page).getGoBackInvocations());

        // exit only finishes the activity; the WebView is destroyed when the controller runs
        // destroy.
        web.findViewById(R.id.exit).performClick();
        assertTrue(web.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(page).wasDestroyCalled());
    }

    @Test
    public void theDpadMovesTheCursorAndTapsThePageUnderIt() throws Exception {
        Web web = Robolectric.buildActivity(Web.class, episodePage("Cursor Series", PAGE)).setup().get();
        CursorLayout cursor = web.findViewById(R.id.cursorLayout);
        // Idling runs the layout pass, after which the cursor starts at the layout's centre,
        // within half a pixel.
        shadowOf(Looper.getMainLooper()).idle();
        float startX = cursor.cursorPosition.x;
        assertEquals(cursor.getWidth() / 2f, startX, 0.5f);

        // Holding right moves the cursor right, faster the longer it is held (the speed follows the wall clock).
        // While the key is held, frames come at the display's pace, as on a phone, not all at once.
        ShadowChoreographer.setPaused(true);
        cursor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        for (int frame = 0; frame < 10; frame++) {
            // The sleep lets real time pass as well, because the speed follows the wall clock;
            // idleFor alone would advance only the looper's clock.
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        cursor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(false);
        float movedX = cursor.cursorPosition.x;
        // Ten frames of about 16 ms, about 160 ms in all, must move it more than 10 px to the
        // right; y stays centred because only right was held.
        assertTrue(startX + " -> " + movedX, movedX > startX + 10);
        assertEquals(cursor.getHeight() / 2f, cursor.cursorPosition.y, 0.5f);

        // Another key taps the page under the cursor: a touch down and up at its position. (Robolectric's
        // WebView has no size, so the touch lands on the cursor layout itself.)
        List<MotionEvent> taps = new ArrayList<>();
        // obtain copies each event, since the framework may recycle the original after dispatch;
        // add returns true, so the touch counts as handled.
        cursor.setOnTouchListener((view, event) -> taps.add(MotionEvent.obtain(event)));
        // Both key events return true: the layout consumes the centre key and turns its down and
        // up into a touch down and up.
        assertTrue(cursor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        assertTrue(cursor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)));
        assertEquals(2, taps.size());
        assertEquals(MotionEvent.ACTION_DOWN, taps.get(0).getAction());
        assertEquals(MotionEvent.ACTION_UP, taps.get(1).getAction());
        // The touch lands at the moved x and the centre y, where the cursor is.
        assertEquals(movedX, taps.get(0).getX(), 0.01f);
        assertEquals(cursor.getHeight() / 2f, taps.get(1).getY(), 0.01f);
    }
}
