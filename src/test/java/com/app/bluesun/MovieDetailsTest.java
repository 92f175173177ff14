package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Player;
import com.app.bluesun.view.Web;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.StringDecoder;

/** The movie details screen (poster, texts, play to Player or Web, download choice, library, report, banner). */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /**
     * In these tests the .mp4 link is expected to open Player and the .html page to open Web.
     */
    private static final String MEDIA = "http://127.0.0.1:18765/media/featured-movie.mp4";
    private static final String PAGE = "http://127.0.0.1:18765/web/featured-movie.html";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        // Each test gets its own server, and tearDown stops it.
        server = StubServer.start(new File("."));
        Phone.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent a home row builds for a movie (ItemViewHolder), under the keys MovieDetails reads. */
    static Intent movie(String title, String url, String down) {
        // The keys are decoded at run time so they match what MovieDetails reads. Only title, url
        // and down vary; the rest are fixed at Action, 2024, HD, the stub poster and two "0"
        // values, and the assertions below check those fixed values.
        return new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class)
                .putExtra(StringDecoder.decode(-34142078507020L), title)
                .putExtra(StringDecoder.decode(-34167848310796L), "Action")
                .putExtra(StringDecoder.decode(-34189323147276L), "2024")
                .putExtra(StringDecoder.decode(-34240862754828L), "HD")
                .putExtra(StringDecoder.decode(-34215092951052L), "http://127.0.0.1:18765/images/poster.png")
                .putExtra(StringDecoder.decode(-34275222493196L), url)
                .putExtra(StringDecoder.decode(-34292402362380L), down)
                .putExtra(StringDecoder.decode(-34395481577484L), "0")
                .putExtra(StringDecoder.decode(-34369711773708L), "0");
    }

    private static void setting(long key, String value) {
        // commit() writes synchronously, so the value is stored before the next activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StringDecoder.decode(key), value).commit();
    }

    /**
     * The latest dialog must be the chooser; checking its item count also proves that a list of
     * that size was shown.
     */
    private static AlertDialog chooser(int items) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(items, dialog.getListView().getCount());
        return dialog;
    }

    private static void pick(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // performItemClick needs a row view, so one is built from the adapter for that position,
        // and the position is passed as the row id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void showsTheMoviePlaysItAndAddsItToTheLibrary() throws Exception {
        // The download extra joins two links with a decoded separator, which is why the download
        // tap below shows a two-item list.
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, movie("Details Movie", MEDIA, MEDIA + StringDecoder.decode(-37045476399116L) + PAGE)).setup().get();

        assertEquals("Details Movie", ((TextView) details.findViewById(R.id.title)).getText().toString());
        String genre = ((TextView) details.findViewById(R.id.genre)).getText().toString();
        assertTrue(genre, genre.startsWith("Action") && genre.endsWith("2024"));
        assertEquals("HD", ((TextView) details.findViewById(R.id.hd)).getText().toString());
        assertEquals(details.getColor(R.color.background), ((TextView) details.findViewById(R.id.hd)).getCurrentTextColor());
        ImageView poster = details.findViewById(R.id.poster);
        // The wait ends only when the poster holds a bitmap that is taller than it is wide.
        Phone.await("the poster", () -> poster.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) poster.getDrawable()).getBitmap().getHeight() > ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());

        details.findViewById(R.id.play).performClick();
        Intent player = Phone.nextScreen(details);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        // Player receives the media link and the title under its own decoded keys.
        assertEquals(MEDIA, player.getStringExtra(StringDecoder.decode(-42826502379532L)));
        assertEquals("Details Movie", player.getStringExtra(StringDecoder.decode(-42843682248716L)));

        // Two download links: the user picks one from a list.
        details.findViewById(R.id.download).performClick();
        // The list is only shown and never answered, so no screen is started.
        chooser(2);

        details.findViewById(R.id.add_library).performClick();
        // The button is tapped twice; the toast after the second tap is checked, and the library
        // still holds a single row for this title.
        details.findViewById(R.id.add_library).performClick();
        assertEquals(StringDecoder.decode(-37453498292236L), ShadowToast.getTextOfLatestToast());
        // Rows are filtered by title, so the count covers this movie only.
        List<WatchList> saved = RoomDBWatch.getInstance(details).dao().getAll().stream()
                .filter(w -> w.getTitle().equals("Details Movie")).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("http://127.0.0.1:18765/images/poster.png", saved.get(0).getCover());
        assertEquals(MEDIA, saved.get(0).getUrl());
        assertEquals("2024", saved.get(0).getYear());
    }

    @Test
    public void pagesOpenInTheWebPlayerAndSeveralLinksAskFirst() throws Exception {
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, movie("Page Movie", PAGE, "")).setup().get();
        // No download link: no download button.
        assertEquals(View.GONE, details.findViewById(R.id.download).getVisibility());

        details.findViewById(R.id.play).performClick();
        Intent web = Phone.nextScreen(details);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        // Web reads its link and title under keys that differ from Player's.
        assertEquals(PAGE, web.getStringExtra(StringDecoder.decode(-55758648907788L)));
        assertEquals("Page Movie", web.getStringExtra(StringDecoder.decode(-55775828776972L)));

        // Two play links (joined by the app's separator): a list, and the second one picked plays in the player.
        details = Robolectric.buildActivity(MovieDetails.class, movie("Two Links", PAGE + StringDecoder.decode(-35903015098380L) + MEDIA, "")).setup().get();
        details.findViewById(R.id.play).performClick();
        // With two play links, nothing starts until the user picks one.
        assertTrue(shadowOf(details).getNextStartedActivity() == null);
        // Index 1 is MEDIA, the second joined link, so the pick goes to Player.
        pick(chooser(2), 1);
        Intent player = Phone.nextScreen(details);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        assertEquals(MEDIA, player.getStringExtra(StringDecoder.decode(-42826502379532L)));
    }

    @Test
    public void aPickedRedirectDownloadIsSharedAlone() throws Exception {
        String redirect = "http://127.0.0.1:18765/redirect/featured-movie.mp4";
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class,
                movie("Shared Movie", MEDIA, MEDIA + StringDecoder.decode(-37045476399116L) + redirect)).setup().get();
        details.findViewById(R.id.download).performClick();
        pick(chooser(2), 1);
        // Moves the main looper's clock 16 seconds ahead, so any delayed work queued after the
        // pick runs without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The started intent wraps the real share intent in Intent.EXTRA_INTENT, the way a chooser
        // intent does.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared extra must equal the redirect URL with its "/redirect/" segment replaced by
        // the decoded segment.
        assertEquals(redirect.replace("/redirect/", StringDecoder.decode(-34056179161100L)), share.getStringExtra(StringDecoder.decode(-35353259284492L)));
    }

    @Test
    public void reportIconAndBannerFollowTheConfig() throws Exception {
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, movie("Featured Movie", MEDIA, "")).setup().get();

        // With the default config the banner's card is visible, the banner image loads, and an
        // impression request reaches /vast/impression/s_banner.
        assertEquals(View.VISIBLE, details.findViewById(R.id.adHide2).getVisibility());
        ImageView banner = details.findViewById(R.id.one_x_banner);
        Phone.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
        Phone.await("the impression", () -> server.requests.stream().anyMatch(r -> r.path.equals("/vast/impression/s_banner")));
        banner.performClick();
        // Tapping the banner starts a screen whose data is the ad page URL.
        Intent ad = shadowOf(details).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18765/ads/s_banner.html", ad.getDataString());

        View report = details.findViewById(R.id.report);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The report dialog shows the report_body string as its message.
        assertEquals(details.getString(R.string.report_body),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // A banner that fails to load hides its own card; the poster's card stays.
        setting(-37152850581516L, "http://127.0.0.1:18765/vast/missing.xml");
        MovieDetails failed = Robolectric.buildActivity(MovieDetails.class, movie("Featured Movie", MEDIA, "")).setup().get();
        Phone.await("the banner's card to go", () -> failed.findViewById(R.id.adHide2).getVisibility() == View.GONE);
        // Only the banner's card goes; card_view stays visible.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.card_view).getVisibility());
    }

    @Test
    public void theConfigsPlayerMarkerPicksThePlayerAndItsValuesFillTheLinks() throws Exception {
        // A link with the config's marker plays in the player, which fills its placeholders
        // (host, folder, file) and swaps the path the config names.
        String media = "http://" + StringDecoder.decode(-43453567604748L) + "/old/" + StringDecoder.decode(-43676905904140L)
                + "/" + StringDecoder.decode(-43784280086540L) + ".mp4";
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, movie("Swapped Movie", media, "")).setup().get();
        details.findViewById(R.id.play).performClick();
        Intent player = Phone.nextScreen(details);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        // The Player is built from the intent MovieDetails produced. Its request for
        // /media/clip.mp4 shows that the placeholders and the path were replaced. It is then taken
        // through pause, stop and destroy before the second half of the test.
        ActivityController<Player> playing = Robolectric.buildActivity(Player.class, player).setup();
        Phone.await("the swapped link", () -> server.requests.stream().anyMatch(r -> r.path.equals("/media/clip.mp4")));
        playing.pause().stop().destroy();

        // Any other link opens in the web player, which fills its own placeholders and sends the config's referer.
        String page = "http://" + StringDecoder.decode(-56334174525452L) + "/old/" + StringDecoder.decode(-56557512824844L)
                + "/" + StringDecoder.decode(-56664887007244L) + ".html";
        details = Robolectric.buildActivity(MovieDetails.class, movie("Swapped Page", page, "")).setup().get();
        details.findViewById(R.id.play).performClick();
        Intent web = Phone.nextScreen(details);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        WebView view = Robolectric.buildActivity(Web.class, web).setup().get().findViewById(R.id.webView);
        // The shadow records the last URL passed to loadUrl and its extra headers, which is where
        // the swapped page and the Referer can be seen.
        assertEquals("http://127.0.0.1:18765/media/clip.html", shadowOf(view).getLastLoadedUrl());
        assertEquals("http://127.0.0.1:18765/", shadowOf(view).getLastAdditionalHttpHeaders().get("Referer"));
    }
}
