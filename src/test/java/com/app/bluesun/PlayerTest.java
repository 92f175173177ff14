/*
 * Runs the Player activity against the stub server and checks playback end to end: the source
 * chosen by URL, the control buttons, touch gestures, the small VAST banner, error toasts,
 * resuming, and the history row and preferences written on destroy. Intents come either from
 * movie, which fills the extras a details screen sends, or from MovieDetails itself. The start
 * helper builds and sets up a Player and keeps its controller so tearDown can destroy it. Tests
 * reach into Player through fields such as playbackManager, controlViews and playerViews. They
 * move time with ShadowSystemClock, because the engine's position follows that clock.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.view.Main;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.Player;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.MediaSource;
import unnamed.PickerOptions;
import unnamed.Preferences;
import unnamed.StringDecoder;
import unnamed.VideoPlayer;

/** Video playback (source by URL, controls, gestures, small VAST banner, errors, resume, history row). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Clip on the stub server that the resume, gesture and details tests play.
     */
    private static final String MEDIA = "http://127.0.0.1:18765/media/clip.mp4";

    private StubServer server;
    private Preferences prefs;
    /**
     * Only controllers built through start() are collected here.
     */
    private final List<ActivityController<Player>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Phone.install();
        prefs = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Tests that build Player directly destroy it themselves, because those controllers are
        // not in this list.
        for (ActivityController<Player> controller : started) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    /** The extras a details screen sends for a movie, under the keys Player reads. */
    private static Intent movie(String title, String url, long start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class);
        intent.putExtra(StringDecoder.decode(-42843682248716L), title);
        intent.putExtra(StringDecoder.decode(-42826502379532L), url);
        intent.putExtra(StringDecoder.decode(-42886631921676L), "Action");
        intent.putExtra(StringDecoder.decode(-42908106758156L), "http://127.0.0.1:18765/images/poster.png");
        // The start position is in milliseconds: 600000 in the resume test leads to playback near
        // 540000.
        intent.putExtra(StringDecoder.decode(-43174394730508L), start);
        return intent;
    }

    @Test
    public void playsTheMovieWithItsControlsBannerAndHistoryRow() throws Exception {
        server = StubServer.start(new File("."));
        // Running Splash first stores the config's settings, and the ad intent and small banner
        // below rely on them.
        Phone.start();
        // Declares a system feature under a decoded name before Player is built, so its checks at
        // creation see the feature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(StringDecoder.decode(-43947488843788L), true);
        ActivityController<Player> controller = Robolectric.buildActivity(Player.class,
                movie("Movie One", "http://127.0.0.1:18765/" + StringDecoder.decode(-43341898455052L) + "/clip.mp4", 0));
        Player player = controller.setup().get();
        VideoPlayer engine = (VideoPlayer) player.playbackManager.player;

        Phone.await("playback", engine::isPlaying);
        // The title line joins the title and the genre extra with a decoded separator.
        assertEquals("Movie One" + StringDecoder.decode(-43938898909196L) + "Action", player.controlViews.title.getText().toString());
        StubServer.Request media = server.requests.stream().filter(r -> r.path.equals("/media/clip.mp4")).findFirst().get();
        // The media request's User-agent header must end with the platform and media-library
        // suffix shown.
        assertTrue(media.headers.get("User-agent").get(0).endsWith(" (Linux;Android 15) AndroidXMedia3/1.10.1"));
        assertEquals(View.INVISIBLE, ((View) player.playerViews.sixth).getVisibility());

        // Player starts OneBit on creation, and the int extra it carries must equal 9000.
        Intent ad = shadowOf(player).getNextStartedActivity();
        assertEquals(OneBit.class.getName(), ad.getComponent().getClassName());
        assertEquals(9000, ad.getIntExtra(StringDecoder.decode(-42762077870092L), 0));

        Phone.await("the small banner", () -> player.controlViews.bannerAd.getDrawable() != null);
        assertEquals(View.VISIBLE, player.controlViews.bannerAdView.getVisibility());
        Phone.await("the impression", () -> server.requests.stream().anyMatch(r -> r.path.equals("/vast/impression/s_banner")));

        // Advancing the clock by 30 s moves the engine's position on, so the position at pause is
        // at least 30000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        player.controlViews.playPause.performClick();
        assertFalse(engine.isPlayWhenReady());
        long paused = engine.getCurrentPosition();
        assertTrue(paused >= 30000);
        // Fast forward and rewind each move by 10000 ms while paused, so the two taps cancel
        // exactly: paused, then paused + 10000, then paused again.
        player.controlViews.fastForward.performClick();
        assertEquals(paused + 10000, engine.getCurrentPosition());
        player.controlViews.rewind.performClick();
        assertEquals(paused, engine.getCurrentPosition());

        // Lock hides the control layer and turns back into a toast instead of finishing; unlock
        // brings the layer back.
        player.controlViews.lock.performClick();
        assertEquals(View.GONE, player.controlViews.controlLayer.getVisibility());
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(StringDecoder.decode(-44660453414924L), ShadowToast.getTextOfLatestToast());
        player.controlViews.unlock.performClick();
        assertEquals(View.VISIBLE, player.controlViews.controlLayer.getVisibility());
        player.controlViews.scale.performClick();
        assertEquals(3, ((PlayerView) player.playerViews.fifth).resizeMode);
        player.controlViews.track.performClick();
        // With no selectable tracks, the track button only shows a toast.
        assertEquals(player.getString(R.string.player_no_tracks), ShadowToast.getTextOfLatestToast());
        player.controlViews.visibleSub.performClick();
        // The subtitle toggle dims itself to half opacity.
        assertEquals(0.5f, player.controlViews.visibleSub.getAlpha(), 0);
        player.findViewById(R.id.exo_playback_speed).performClick();
        // The speed menu is a popup RecyclerView; it is measured and laid out by hand so its rows
        // exist, and row 5 must make the engine field read 1.5.
        RecyclerView speeds = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        speeds.measure(0, 0);
        speeds.layout(0, 0, 400, 2000);
        speeds.getChildAt(5).performClick();
        assertEquals(1.5f, engine.config.settings.unitMs, 0);
        player.controlViews.pip.performClick();
        assertTrue(player.isInPictureInPictureMode());
        // The mode-change callback is called directly before the PiP action is used; the first
        // send resumes playback and the second pauses it again.
        player.onPictureInPictureModeChanged(true, new Configuration());
        pipAction(player).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.isPlayWhenReady());
        Phone.await("playback", engine::isPlaying);
        pipAction(player).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(engine.isPlayWhenReady());
        // The position after the second pause is what destroy must save under last_time, with
        // displayTitle saved under last_name.
        paused = engine.getCurrentPosition();

        controller.pause().stop().destroy();
        assertEquals(paused, prefs.prefs.getLong("last_time", 0));
        assertEquals(player.displayTitle, prefs.getString("last_name"));
        RoomDBWatch db = RoomDBWatch.getInstance(player);
        long time = paused;
        // The history row is written in the background, so the test polls the database until a row
        // with this title and time appears.
        Phone.await("the history row", () -> db.dao().getAll().stream()
                .anyMatch(row -> row.getTitle().equals("Movie One") && row.getTime() == time));
    }

    @Test
    public void aMovieWatchedFromItsDetailsStaysAMovieAndResumesFromTheLibrary() throws Exception {
        server = StubServer.start(new File("."));
        Intent home = Phone.start();
        // Player is started from the details screen's play button, so the extras are the ones
        // MovieDetails sends.
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, MovieDetailsTest.movie("Marked Movie", MEDIA, "")).setup().get();
        details.findViewById(R.id.play).performClick();
        ActivityController<Player> controller = Robolectric.buildActivity(Player.class, Phone.nextScreen(details)).setup();
        Player player = controller.get();
        // Titled as a film: the title and its category, no season or episode.
        assertEquals("Marked Movie" + StringDecoder.decode(-43900244203532L) + "2024", player.controlViews.title.getText().toString());
        VideoPlayer engine = (VideoPlayer) player.playbackManager.player;
        Phone.await("playback", engine::isPlaying);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        controller.pause().stop().destroy();
        // last_time, written on destroy, is the resume point the details screen later passes back.
        long time = prefs.prefs.getLong("last_time", 0);
        assertTrue(time >= 30000);
        RoomDBWatch db = RoomDBWatch.getInstance(player);
        Phone.await("the history row", () -> db.dao().getAll().stream().anyMatch(row -> row.getTitle().equals("Marked Movie")));

        // Its library card opens the movie's details, which play it on from where it stopped.
        Main main = Robolectric.buildActivity(Main.class, home).setup().get();
        RecyclerView library = main.findViewById(R.id.libraryRecyclerview);
        // The library holds one card, the movie just watched.
        Phone.await("the library card", () -> library.getChildCount() == 1);
        library.getChildAt(0).findViewById(R.id.grid_image).performClick();
        Intent movie = Phone.nextScreen(main);
        assertEquals(MovieDetails.class.getName(), movie.getComponent().getClassName());
        MovieDetails again = Robolectric.buildActivity(MovieDetails.class, movie).setup().get();
        again.findViewById(R.id.play).performClick();
        // Playing again from the details screen passes the saved time as the start extra.
        assertEquals(time, Phone.nextScreen(again).getLongExtra(StringDecoder.decode(-43174394730508L), 0));
    }

    @Test
    public void picksTheSourceByUrlAndReportsLoadErrors() throws Exception {
        server = StubServer.start(new File("."));
        start(movie("Movie One", "http://127.0.0.1:18765/media/missing.mp4", 0));
        // A missing file ends in an error toast carrying the code shown.
        Phone.await("the error toast", () -> "Player error: 2004".equals(ShadowToast.getTextOfLatestToast()));

        Intent live = movie("News", "http://127.0.0.1:18765/live/index.m3u8", 0);
        // An int extra of 1 on an .m3u8 link gives an HLS source and an engine streamType of 2.
        live.putExtra(StringDecoder.decode(-43213049436172L), 1);
        VideoPlayer hls = start(live);
        assertEquals("hls", source(hls).type);
        assertEquals(2, hls.streamType);

        Intent dash = movie("Movie Two", "http://127.0.0.1:18765/media/manifest.mpd", 0);
        // A license URL on an .mpd link gives a DASH source whose DRM configuration carries the
        // scheme UUID shown.
        dash.putExtra(StringDecoder.decode(-42869452052492L), "http://127.0.0.1:18765/license");
        MediaSource dashSource = source(start(dash));
        assertEquals("dash", dashSource.type);
        assertEquals(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"),
                dashSource.mediaItem.localConfiguration.drmConfiguration.scheme);

        VideoPlayer rtsp = start(movie("Cam", "rtsp://127.0.0.1:18765/cam", 0));
        assertEquals("rtsp", source(rtsp).type);
        // The RTSP link uses the stub server's port, and the engine must reach the ready state.
        Phone.await("the RTSP connection", () -> rtsp.getPlaybackState() == VideoPlayer.STATE_READY);

        // Toasts are reset so that only the new one counts; port 1 has no stub server, so loading
        // fails and the player shows its retry toast.
        ShadowToast.reset();
        start(movie("Movie One", "http://127.0.0.1:1/clip.mp4", 0));
        Phone.await("the retry toast", () -> "Network timeout, retrying...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resumesFromTheIntentTheLastPlayAndAPickedSubtitle() throws Exception {
        server = StubServer.start(new File("."));
        VideoPlayer series = start(movie("Show", MEDIA, 600000));
        Phone.await("playback", series::isPlaying);
        // A start of 600000 begins playback 60000 ms earlier, at 540000 within 1000 ms.
        assertEquals(540000, series.getCurrentPosition(), 1000);

        // Reopened with no saved time, a movie goes on from where its last play stopped.
        Intent clip = movie("Clip", MEDIA, 0);
        ActivityController<Player> first = Robolectric.buildActivity(Player.class, clip).setup();
        VideoPlayer firstEngine = (VideoPlayer) first.get().playbackManager.player;
        Phone.await("playback", firstEngine::isPlaying);
        // 42 s on the clock before destroy becomes the saved point; reopening the same intent,
        // whose start is 0, begins near 42000.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(42));
        first.pause().stop().destroy();
        Player again = Robolectric.buildActivity(Player.class, clip).setup().get();
        VideoPlayer engine = (VideoPlayer) again.playbackManager.player;
        assertEquals(42000, engine.getCurrentPosition(), 1000);
        Phone.await("playback", engine::isPlaying);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // onPause is called directly, and the reloaded engine must later sit at the pausedPosition
        // Player holds.
        again.onPause();
        again.controlViews.subtitle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(again).getNextStartedActivityForResult();
        // Confirming the subtitle dialog starts a chooser for a result with request code 101.
        assertEquals(101, chooser.requestCode);
        Uri file = Uri.parse("content://subtitles/clip.srt");
        // Returning a subtitle file rebuilds the engine with it as the first subtitle
        // configuration, so the engine is read again from playbackManager.
        shadowOf(again).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        VideoPlayer reloaded = (VideoPlayer) again.playbackManager.player;
        assertEquals(file, ((PickerOptions) source(reloaded).mediaItem.localConfiguration.subtitleConfigurations.get(0)).uri);
        assertEquals(again.pausedPosition, reloaded.getCurrentPosition());
    }

    @Test
    public void swipesSetVolumeAndBrightnessAndDoubleTapsSeek() throws Exception {
        server = StubServer.start(new File("."));
        VideoPlayer engine = start(movie("Movie One", MEDIA, 0));
        Player player = started.get(0).get();
        View video = (View) player.playerViews.fifth;
        View panel = (View) player.playerViews.first;
        float width = player.getResources().getDisplayMetrics().widthPixels;
        float height = player.getResources().getDisplayMetrics().heightPixels;
        AudioManager audio = player.getSystemService(AudioManager.class);
        // Volume starts at 0, so the swipe must raise it past two thirds of the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        player.controlViews.controlLayer.performClick();

        // An upward swipe on the right quarter raises the volume and shows the panel with the
        // high-volume icon; the panel hides again within 1.5 s.
        swipe(video, width * 0.75f, height * 0.9f, height * 0.1f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 2 / 3);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.drawable.ic_volume_high, shadowOf(((ImageView) player.playerViews.second).getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, panel.getVisibility());

        // A downward swipe on the left quarter drops window brightness below half and shows the
        // low-brightness icon.
        swipe(video, width * 0.25f, height * 0.5f, height * 0.9f);
        assertTrue(player.getWindow().getAttributes().screenBrightness < 0.5f);
        assertEquals(R.drawable.ic_brightness_low, shadowOf(((ImageView) player.playerViews.second).getDrawable()).getCreatedFromResId());

        Phone.await("playback", engine::isPlaying);
        // Paused so the position stands still; two taps on the right side, 100 ms apart, form a
        // double tap that seeks forward 10000 ms.
        engine.setPlayWhenReady(false);
        long position = engine.getCurrentPosition();
        tap(video, width * 0.75f, 0);
        tap(video, width * 0.75f, 100);
        assertEquals(position + 10000, engine.getCurrentPosition());
    }

    private static void swipe(View view, float x, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves spread evenly from fromY to toY at 10 ms steps, then the up event at 110 ms,
        // all sharing one downTime so they form a single gesture.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, toY, 0));
    }

    private static void tap(View view, float x, long after) {
        // after shifts the event time, so two taps can be placed a set gap apart; y is fixed at
        // 100.
        long down = SystemClock.uptimeMillis() + after;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x, 100, 0));
    }

    /** The play/pause action of the picture-in-picture window. */
    private static PendingIntent pipAction(Player player) {
        // The params are built fresh on each call, so they reflect the actions Player last put on
        // its builder.
        return ((PictureInPictureParams.Builder) player.pipParamsBuilder).build().getActions().get(0).getActionIntent();
    }

    private VideoPlayer start(Intent intent) {
        ActivityController<Player> controller = Robolectric.buildActivity(Player.class, intent).setup();
        started.add(controller);
        // Returns the engine as created; a test that reloads the source must read
        // playbackManager.player again, as the subtitle test does.
        return (VideoPlayer) controller.get().playbackManager.player;
    }

    private static MediaSource source(VideoPlayer engine) {
        // First playlist item, cast so its type and media item can be read.
        return (MediaSource) engine.playerState.playlist.items.get(0);
    }
}
