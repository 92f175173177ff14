package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.bluesun.casty.ExpandedControlsActivity;
import com.app.bluesun.view.Player;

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
import org.robolectric.shadows.ShadowSystemClock;

import com.google.android.gms.cast.CastDevice;

import server.StubServer;
import unnamed.CastContext;
import unnamed.MediaClient;
import unnamed.SessionManager;
import unnamed.StringDecoder;
import unnamed.VideoPlayer;

/** J32: cast (the player's stream on a connected receiver, the expanded controls). */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    private StubServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).sessionManager;
    }

    @After
    public void tearDown() {
        sessions.endCurrentSession();
        if (server != null) server.stop();
    }

    @Test
    public void expandedControlsCloseWithoutASession() {
        assertTrue(Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void aConnectedReceiverPlaysTheStreamUnderTheExpandedControls() throws Exception {
        server = StubServer.start(new File("."));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class);
        intent.putExtra(StringDecoder.decode(-42843682248716L), "Movie One");
        intent.putExtra(StringDecoder.decode(-42826502379532L), "http://127.0.0.1:18765/media/clip.mp4");
        ActivityController<Player> controller = Robolectric.buildActivity(Player.class, intent).setup();
        Player player = controller.get();
        VideoPlayer local = (VideoPlayer) player.playbackManager.player;
        Phone.await("playback", local::isPlaying);
        Phone.nextScreen(player); // the interstitial ad
        assertEquals(List.of("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845"),
                player.controlViews.mediaRoute.routeSelector.controlCategories);

        MediaClient remote = sessions.startSession(new CastDevice("tv-1", "Living Room TV", "Chromecast")).remoteMediaClient;
        assertEquals("http://127.0.0.1:18765/media/clip.mp4", remote.getMediaInfo().contentUrl);
        assertTrue(remote.isPlaying());
        assertFalse(local.isPlayWhenReady());

        Intent controls = Phone.nextScreen(player);
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertFalse(expanded.isFinishing());
        assertEquals(player.displayTitle, expanded.getSupportActionBar().getTitle().toString());
        assertTrue(expanded.statusText.getText().toString().contains("Living Room TV"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        expanded.findViewById(R.id.button_play_pause_toggle).performClick();
        assertFalse(remote.isPlaying());
        assertTrue(remote.getStreamPosition() >= 30000);
        View bar = expanded.castSeekBar;
        long down = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 0, 5, 0));
        assertEquals(0, remote.getStreamPosition());

        sessions.endCurrentSession();
        assertTrue(expanded.isFinishing());
        controller.pause().stop().destroy();
    }
}
