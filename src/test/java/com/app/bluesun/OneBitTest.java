/*
 * Exercises the OneBit interstitial screen: the banner or video ad it loads from VAST files on the
 * stub server, its countdown and close button, and the rule that picks which ad appears. Setup
 * stores the banner and pre-roll VAST links in Preferences, and each test switches ads on through
 * preference flags. Intents reach OneBit either from a real Player setup, whose started screen is
 * captured, or from the ad helper that fills the extras directly. firstAdRequest reports which
 * VAST file a freshly built OneBit fetched first, and that is how the selection tests tell the
 * banner from the pre-roll.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.Player;
import com.app.bluesun.view.SeriesDetails;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;
import unnamed.Preferences;
import unnamed.StringDecoder;
import unnamed.VideoPlayer;

/** The interstitial ad (banner or pre-roll video from the VAST files, countdown, close). */
@RunWith(RobolectricTestRunner.class)
public class OneBitTest {

    /**
     * Media link handed to the details screens in the rotation test.
     */
    private static final String MEDIA = "http://127.0.0.1:18765/media/clip.mp4";

    private StubServer server;
    /**
     * Values put here are what OneBit reads, since the flags set through it change which ad the
     * screen loads.
     */
    private Preferences prefs;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        prefs = new Preferences(RuntimeEnvironment.getApplication());
        // Both VAST links point at the stub server's port; one test later points b_banner at a
        // file that yields no ad.
        prefs.putString("b_banner", "http://127.0.0.1:18765/vast/b_banner.xml");
        prefs.putString("preroll", "http://127.0.0.1:18765/vast/preroll.xml");
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        // No null check here, because no test in this class stops the server.
        server.stop();
    }

    /** The ad screen as the player opens it. */
    private static Intent fromPlayer(boolean autoStart) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class);
        intent.putExtra(StringDecoder.decode(-42843682248716L), "Movie One");
        intent.putExtra(StringDecoder.decode(-42826502379532L), "http://127.0.0.1:18765/media/clip.mp4");
        intent.putExtra(StringDecoder.decode(-43234524272652L), autoStart);
        // Player starts OneBit during setup; nextScreen catches that intent, and the player is
        // then paused, stopped and destroyed, leaving only the returned intent.
        ActivityController<Player> player = Robolectric.buildActivity(Player.class, intent).setup();
        Intent ad = Phone.nextScreen(player.get());
        player.pause().stop().destroy();
        return ad;
    }

    private boolean requested(String path) {
        // True once any recorded request had exactly this path; entries stay until firstAdRequest
        // clears the list.
        return server.requests.stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void showsTheBigBannerUntilTheCountdownEndsThenCloses() throws Exception {
        // Only the big-banner flag is on.
        prefs.putString("show_big_banner_ads", "true");
        Intent intent = fromPlayer(false);
        assertEquals(OneBit.class.getName(), intent.getComponent().getClassName());
        OneBit ad = Robolectric.buildActivity(OneBit.class, intent).setup().get();
        ImageView banner = ad.findViewById(R.id.one_x);
        View close = ad.findViewById(R.id.close);

        Phone.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
        assertEquals("5", ((TextView) ad.findViewById(R.id.time)).getText().toString());
        Phone.await("the impression", () -> requested("/vast/impression/b_banner"));
        // While the 5-second countdown runs, back does not finish the screen and the close button
        // stays hidden.
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
        assertEquals(View.GONE, close.getVisibility());

        ((View) banner.getParent()).performClick();
        Intent click = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, click.getAction());
        assertEquals("http://127.0.0.1:18765/vast/click/b_banner", click.getDataString());

        // Advancing the main looper by the countdown's five seconds ends it: the close button
        // appears and the time text clears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("", ((TextView) ad.findViewById(R.id.time)).getText().toString());
        close.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void playsTheHighestBitratePrerollBehindTheWrapper() throws Exception {
        // Only the video flag is on; the pre-roll VAST is a wrapper, and its inline file is
        // fetched before the media is chosen.
        prefs.putString("show_video_ads", "true");
        OneBit ad = Robolectric.buildActivity(OneBit.class, fromPlayer(false)).setup().get();

        Phone.await("the pre-roll", () -> ad.getPlayer() != null && ad.getPlayer().isPlaying());
        VideoPlayer player = ad.getPlayer();
        // The first playlist item must be clip.mp4, the file the test name calls highest bitrate;
        // the banner view is hidden and the countdown reads 15.
        assertEquals("http://127.0.0.1:18765/media/clip.mp4",
                ((unnamed.MediaSource) player.playerState.playlist.items.get(0)).mediaItem.localConfiguration.uri.toString());
        assertEquals(View.GONE, ad.findViewById(R.id.one_x).getVisibility());
        assertEquals("15", ((TextView) ad.findViewById(R.id.time)).getText().toString());
        assertTrue(requested("/vast/preroll_inline.xml"));
        Phone.await("the impression", () -> requested("/vast/impression/preroll"));
    }

    @Test
    public void choosesTheAdByFlagsCounterAndCallerAndLeavesWithoutOne() throws Exception {
        // With no show flag set, OneBit finishes during setup and shows nothing.
        assertTrue(Robolectric.buildActivity(OneBit.class, ad(false)).setup().get().isFinishing());

        prefs.putString("show_video_ads", "true");
        prefs.putString("show_big_banner_ads", "true");
        // With both flags on, a caller without autoStart gets the banner and one with autoStart
        // gets the pre-roll; after 1 is stored under the decoded int key, a caller without
        // autoStart also gets the pre-roll.
        assertEquals("/vast/b_banner.xml", firstAdRequest(ad(false)));
        assertEquals("/vast/preroll.xml", firstAdRequest(ad(true)));
        prefs.putInt(1, StringDecoder.decode(-35894425163788L));
        assertEquals("/vast/preroll.xml", firstAdRequest(ad(false)));

        prefs.putString("show_video_ads", "false");
        prefs.putString("b_banner", "http://127.0.0.1:18765/vast/none.xml");
        // With video off and the banner link pointing at none.xml, no ad can load and the screen
        // closes itself; the wait is needed because the failure comes back from the background.
        OneBit failed = Robolectric.buildActivity(OneBit.class, ad(false)).setup().get();
        Phone.await("the failed ad to close", failed::isFinishing);
    }

    @Test
    public void eachPlayFromTheDetailsScreensTurnsTheAdsInTurn() throws Exception {
        // The config turns both ads on, and Splash starts the counter at 0.
        Phone.start();
        // The counter at 0 gives the banner; each play from a details screen moves it on, so the
        // next ad is the pre-roll and the one after that the banner again.
        assertEquals("/vast/b_banner.xml", firstAdRequest(ad(false)));
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, MovieDetailsTest.movie("Movie", MEDIA, "")).setup().get();
        // Each details screen loads its own small banner first, and waiting for its impression
        // finishes that step before the play tap.
        Phone.await("its small banner", () -> requested("/vast/impression/s_banner"));
        movie.findViewById(R.id.play).performClick();
        assertEquals("/vast/preroll.xml", firstAdRequest(ad(false)));
        SeriesDetails series = Robolectric.buildActivity(SeriesDetails.class, SeriesDetailsTest.series("Show", MEDIA, "")).setup().get();
        Phone.await("its small banner", () -> requested("/vast/impression/s_banner"));
        GridView episodes = series.findViewById(R.id.gridViewEp);
        // The click passes a view that the adapter builds for episode 0, not a child taken from
        // the grid.
        episodes.performItemClick(episodes.getAdapter().getView(0, null, episodes), 0, 0);
        assertEquals("/vast/b_banner.xml", firstAdRequest(ad(false)));
    }

    /** As Player.onCreate builds it. */
    private static Intent ad(boolean autoStart) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneBit.class);
        intent.putExtra(StringDecoder.decode(-42762077870092L), 9000);
        intent.putExtra(StringDecoder.decode(-42783552706572L), autoStart);
        return intent;
    }

    private String firstAdRequest(Intent intent) throws Exception {
        // A pre-roll asked for before goes on to its inline file first.
        Phone.await("the last pre-roll", () -> !requested("/vast/preroll.xml") || requested("/vast/preroll_inline.xml"));
        // Clearing after that wait means only the requests of the screen built next are counted.
        server.requests.clear();
        // The controller is not kept; the screen's requests reach the server from background work.
        Robolectric.buildActivity(OneBit.class, intent).setup();
        Phone.await("the VAST request", () -> server.requests.stream().anyMatch(r -> r.path.endsWith(".xml")));
        // The earliest .xml path is the ad chosen, because a wrapper's inline file is always
        // requested after the wrapper.
        return server.requests.stream().filter(r -> r.path.endsWith(".xml")).findFirst().get().path;
    }
}
