/*
 * A Robolectric test of casting. A film opened from the details screen plays locally; the cast
 * button's dialog then lists one receiver, and picking it moves the stream to the remote client
 * while local playback is paused. The expanded controls screen follows that session: it shows the
 * title and receiver, toggles play and pause, seeks by touch, and closes when the session ends. A
 * player opened while the session is live hands its film over too. setUp fetches the shared
 * session manager and tearDown ends any session, so no test inherits a connected one.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.bluesun.casty.ExpandedControlsActivity;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Player;
import com.app.bluesun.view.Splash;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import server.StubServer;
import unnamed.CastContext;
import unnamed.MediaClient;
import unnamed.MediaMetadata;
import unnamed.SessionManager;
import unnamed.StringDecoder;
import unnamed.VideoPlayer;

/** Cast (the cast button's receivers, the player's stream on the picked one, the expanded controls). */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /** A film link with one of the markers that send it to the player. */
    private static final String MEDIA = "http://127.0.0.1:18765/media/clip.mp4?" + StringDecoder.decode(-34683244386316L);

    /**
     * Started only by the second test and null otherwise, which tearDown checks.
     */
    private StubServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        // This is a shared instance, so ending its session in tearDown keeps a connected session
        // from carrying into the next test.
        sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).sessionManager;
    }

    @After
    public void tearDown() {
        sessions.endCurrentSession();
        if (server != null) server.stop();
    }

    /** The player the details screen of the given film opens with its play button. */
    private static ActivityController<Player> play(String title) throws Exception {
        // Builds the details screen for a film whose link is MEDIA, presses play, and builds the
        // player from the screen that play starts.
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, MovieDetailsTest.movie(title, MEDIA, "")).setup().get();
        details.findViewById(R.id.play).performClick();
        return Robolectric.buildActivity(Player.class, Phone.nextScreen(details)).setup();
    }

    @Test
    public void expandedControlsCloseWithoutASession() {
        // With no cast session, the expanded controls finish straight away.
        assertTrue(Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void thePickedReceiverPlaysTheFilmUnderTheExpandedControls() throws Exception {
        server = StubServer.start(new File("."));
        // The splash screen is built and its next screen is taken before playing, so the start-up
        // path has already run against the stub server.
        Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
        ActivityController<Player> controller = play("Movie One");
        Player player = controller.get();
        VideoPlayer local = (VideoPlayer) player.playbackManager.player;
        // Waits until the local player reports playing before anything is cast.
        Phone.await("playback", local::isPlaying);
        // Taking this screen now leaves the expanded controls as the player's next started screen
        // later on.
        Phone.nextScreen(player); // the interstitial ad
        assertEquals(List.of("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845"),
                player.controlViews.mediaRoute.routeSelector.controlCategories);

        // Advancing the clock 5 s before casting is what puts the remote position at 5000 ms or
        // more once the film is handed over.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        player.controlViews.mediaRoute.performClick();
        ListView receivers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, receivers.getCount());
        assertEquals("Living Room TV", receivers.getItemAtPosition(0));
        // Clicking the only receiver starts the session; the remote client then holds the film's
        // URL and poster and is playing, while the local player is no longer set to play when
        // ready.
        receivers.performItemClick(receivers.getAdapter().getView(0, null, receivers), 0, 0);
        MediaClient remote = sessions.getCurrentCastSession().remoteMediaClient;
        assertEquals(MEDIA, remote.getMediaInfo().contentUrl);
        assertEquals(List.of(Uri.parse("http://127.0.0.1:18765/images/poster.png")), remote.getMediaInfo().metadata.images);
        assertTrue(remote.isPlaying());
        assertTrue(remote.getStreamPosition() >= 5000);
        assertFalse(local.isPlayWhenReady());

        Intent controls = Phone.nextScreen(player);
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertFalse(expanded.isFinishing());
        assertEquals(player.displayTitle, expanded.getSupportActionBar().getTitle().toString());
        assertTrue(expanded.statusText.getText().toString().contains("Living Room TV"));

        // These 30 s on top of the earlier 5 s give the 35000 ms lower bound that is checked after
        // pausing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        View playPause = expanded.findViewById(R.id.button_play_pause_toggle);
        playPause.performClick();
        assertFalse(remote.isPlaying());
        assertTrue(remote.getStreamPosition() >= 35000);
        playPause.performClick();
        assertTrue(remote.isPlaying());
        controller.pause().resume(); // back on the player: its session is kept, not loaded again
        // A position still at 35000 ms or more shows that the resume did not restart the film from
        // the beginning.
        assertTrue(remote.getStreamPosition() >= 35000);
        View bar = expanded.castSeekBar;
        long down = SystemClock.uptimeMillis();
        // A down and an up at x 0 on the seek bar seek the remote stream to position 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 0, 5, 0));
        assertEquals(0, remote.getStreamPosition());
        controller.pause().stop().destroy();

        // A player opened while the session is connected hands its film over as well.
        ActivityController<Player> next = play("Movie Two");
        // The new player's title in the remote metadata shows that its film was loaded onto the
        // live session, and its own local player is not set to play.
        assertEquals(next.get().displayTitle, remote.getMediaInfo().metadata.getString(MediaMetadata.KEY_TITLE));
        assertFalse(((VideoPlayer) next.get().playbackManager.player).isPlayWhenReady());

        // Ending the session is what closes the expanded controls screen.
        sessions.endCurrentSession();
        assertTrue(expanded.isFinishing());
        next.pause().stop().destroy();
    }
}
