/*
 * Robolectric tests for the phone home screen. Each test gets the home intent from Splash, opens
 * Main against a local stub server, and waits for the feed's rows to fill. It then clicks views
 * and checks the intents started, their extras, dialogs, colours and visibility. Some tests change
 * state first: stored preferences, the watch-list database, installed packages, or a restarted
 * server with replaced stub files. The setUp and tearDown pair gives every test a freshly started
 * server and stops it afterwards. Several tests open Main more than once to check state that
 * carries over between screens.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.library.DAOWatch;
import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.library.WatchlistView;
import com.app.bluesun.view.Announcement;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.Main;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.MoviesTabs;
import com.app.bluesun.view.Series;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Splash;
import com.app.bluesun.view.Web;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import unnamed.ContentItem;
import unnamed.DownloadActivity;
import unnamed.Preferences;
import unnamed.StringDecoder;

/** The home screen's carousel, rows, library row, update prompt, blocking dialog, buttons, theme, snow, logo. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * JUnit creates and deletes a new folder per test; tests that serve altered stubs put their
     * files here, so the shared stub data is left untouched.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Reassigned by tests that stop the server and start one over other data; tearDown stops
     * whichever instance is current.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Installs the test phone setup before anything else, so Splash and the screens below run
        // against it.
        Phone.install();
        app = RuntimeEnvironment.getApplication();
        // The stub server serves files from the working directory, so the stubs/server paths used
        // below resolve from the project root.
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent Splash opens the home screen with. */
    private Intent home() throws Exception {
        return Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
    }

    /**
     * Builds and fully sets up Main from the given intent, then blocks until the feature row shows
     * at least three cards and the Bollywood row shows one. Both rows are checked because they
     * fill independently; waiting on one alone would let taps hit an empty row.
     */
    private Main open(Intent home) throws Exception {
        Main main = Robolectric.buildActivity(Main.class, home).setup().get();
        RecyclerView feature = main.findViewById(R.id.featureRecyclerview);
        RecyclerView bolly = main.findViewById(R.id.bollywoodRecyclerview);
        Phone.await("the feed", () -> feature.getChildCount() >= 3 && bolly.getChildCount() == 1);
        return main;
    }

    /**
     * Clicks a view inside one visible card of a row and returns the intent that click started,
     * read through the helper for the next screen.
     */
    private static Intent tap(Main main, RecyclerView row, int child, int view) throws Exception {
        row.getChildAt(child).findViewById(view).performClick();
        return Phone.nextScreen(main);
    }

    /**
     * Extras on these intents are keyed by strings that StringDecoder produces from numbers, so
     * tests pass the number and decode it here.
     */
    private static String extra(Intent intent, long key) {
        return intent.getStringExtra(StringDecoder.decode(key));
    }

    @Test
    public void rowsOpenTheirTitlesWithTheExtrasTheScreensRead() throws Exception {
        // The stub feed puts a movie, a series and a live title at feature positions 0, 1 and 2;
        // each opens a different screen.
        Main main = open(home());
        RecyclerView feature = main.findViewById(R.id.featureRecyclerview);

        Intent movie = tap(main, feature, 0, R.id.main_cover);
        assertEquals(MovieDetails.class.getName(), movie.getComponent().getClassName());
        // Movie and series intents use different key numbers for their fields, so the same field
        // (the title here) is read with one key on MovieDetails and another on SeriesDetails.
        assertEquals("Featured Movie", extra(movie, -34142078507020L));
        assertEquals("Action", extra(movie, -34167848310796L));
        assertEquals("2024", extra(movie, -34189323147276L));
        assertEquals("HD", extra(movie, -34240862754828L));
        assertEquals("http://127.0.0.1:18765/images/poster.png", extra(movie, -34215092951052L));
        assertEquals("http://127.0.0.1:18765/media/featured-movie.mp4", extra(movie, -34275222493196L));
        // Opening MovieDetails with the captured intent shows the title on screen, so the extras
        // written by Main are the ones the details screen reads.
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, movie).setup().get();
        assertEquals("Featured Movie", ((TextView) details.findViewById(R.id.title)).getText().toString());

        Intent series = tap(main, feature, 1, R.id.main_cover);
        assertEquals(SeriesDetails.class.getName(), series.getComponent().getClassName());
        assertEquals("Featured Series", extra(series, -51094314424332L));
        assertEquals("2024", extra(series, -51120084228108L));
        assertEquals("1", extra(series, -51167328868364L));
        assertEquals("http://127.0.0.1:18765/media/featured-series.mp4", extra(series, -51287587952652L));

        Intent live = tap(main, feature, 2, R.id.main_cover);
        assertEquals(LiveStream.class.getName(), live.getComponent().getClassName());
        // The live channel screen gets the API base under the plain key api, not a decoded one.
        assertEquals("http://127.0.0.1:18765/api/", live.getStringExtra("api"));

        // The carousel starts on its first title, in the middle of its endless list.
        RecyclerView carousel = main.findViewById(R.id.carouselRecyclerView);
        // Integer.MAX_VALUE / 2 / 3 * 3 = 2147483647 / 2 = 1073741823, / 3 = 357913941, * 3 =
        // 1073741823, a multiple of three. With three carousel titles, position 1073741823 maps to
        // index 0, the first title, halfway through the endless list.
        int start = Integer.MAX_VALUE / 2 / 3 * 3;
        // The holder at that position exists only once the carousel has laid out around it, so the
        // test waits before clicking.
        Phone.await("the carousel", () -> carousel.findViewHolderForAdapterPosition(start) != null);
        carousel.findViewHolderForAdapterPosition(start).itemView.findViewById(R.id.main_cover).performClick();
        assertEquals("Featured Movie", extra(Phone.nextScreen(main), -34142078507020L));

        Intent seriesRow = tap(main, main.findViewById(R.id.seriesRecyclerview), 0, R.id.main_cover);
        // A card in the series row opens MovieDetails and carries the movie extras, not
        // SeriesDetails.
        assertEquals(MovieDetails.class.getName(), seriesRow.getComponent().getClassName());
        assertEquals("Series Row One", extra(seriesRow, -34142078507020L));
        assertEquals("http://127.0.0.1:18765/media/series-row-1.mp4", extra(seriesRow, -34275222493196L));

        Intent hollyRow = tap(main, main.findViewById(R.id.hollywoodRecyclerview), 0, R.id.main_cover);
        assertEquals("Holly Row One", extra(hollyRow, -34142078507020L));

        Intent bollyRow = tap(main, main.findViewById(R.id.bollywoodRecyclerview), 0, R.id.main_cover);
        // In the Bollywood row the stub's series entry opens SeriesDetails, with its rating under
        // the series key set.
        assertEquals(SeriesDetails.class.getName(), bollyRow.getComponent().getClassName());
        assertEquals("Bolly Series One", extra(bollyRow, -51094314424332L));
        assertEquals("7.4", extra(bollyRow, -51266113116172L));
    }

    @Test
    public void theConfigsListModeTakesTheFeedFromRemoteConfig() throws Exception {
        // Reads the stub feed file so the remote config can carry the same feed with one title
        // renamed; Remote Movie can only come from the config.
        String feed = new String(Files.readAllBytes(new File("stubs/server/data/api/-26750439790604").toPath()), StandardCharsets.UTF_8);
        // FreshStart.config builds config entries from the two decoded settings; one more entry is
        // added whose value is the whole edited feed.
        JSONObject entries = FreshStart.config(StringDecoder.decode(-26432612210700L), StringDecoder.decode(-26454087047180L))
                .put(StringDecoder.decode(-26874993842188L), feed.replace("Featured Movie", "Remote Movie"));
        // The default server is stopped first so the new server, with the remote config and an
        // overridden feed path, can run in its place.
        server.stop();
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", entries).toString(),
                "api/-26750439790604", null);
        Main main = open(home());
        Intent movie = tap(main, main.findViewById(R.id.featureRecyclerview), 0, R.id.main_cover);
        // The first feature card shows the renamed title, so the list mode took its feed from the
        // config entry and not from the API path.
        assertEquals("Remote Movie", extra(movie, -34142078507020L));
    }

    @Test
    public void libraryRowResumesSavedTitlesAndDeletesThem() throws Exception {
        // The home intent is fetched before the database is changed, so Splash runs against the
        // database as it was.
        Intent home = home();
        DAOWatch dao = RoomDBWatch.getInstance(app).dao();
        // Empties the watch list first so only the two rows inserted below are shown.
        for (WatchList old : dao.getAll()) dao.delete(old);
        // Movie row: resume position 5000 and episode 0.
        dao.insert(new WatchList(0, "Saved Movie", "2020", StringDecoder.decode(-37436318423052L), "", "Action", "HD", 5000L, 0, "0", "0",
                "http://127.0.0.1:18765/media/saved.mp4", ""));
        // Series row: season 2, resume position 9000, episode 3. It is inserted after the movie,
        // so the newest-first order puts it at card 0.
        dao.insert(new WatchList(0, "Saved Series", "2021", "2", "", "Drama", "7.1", 9000L, 3, "0", "0",
                "http://127.0.0.1:18765/media/e1.mp4", ""));
        Main main = open(home);
        RecyclerView library = main.findViewById(R.id.libraryRecyclerview);
        Phone.await("the library row", () -> library.getChildCount() == 2);
        // The bottom bar is visible while the library has titles and is hidden once the last one
        // is deleted (checked at the end).
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomBar).getVisibility());

        // The last saved title comes first.
        View seriesCard = library.getChildAt(0);
        assertEquals("Saved Series", ((TextView) seriesCard.findViewById(R.id.grid_text)).getText().toString());
        assertEquals("season 2", ((TextView) seriesCard.findViewById(R.id.grid_season)).getText().toString());
        Intent series = tap(main, library, 0, R.id.grid_image);
        assertEquals(SeriesDetails.class.getName(), series.getComponent().getClassName());
        assertEquals("Saved Series", extra(series, -51094314424332L));
        // The saved resume position and episode number travel to SeriesDetails as a long and an
        // int under their own keys; 0 is the default when either is missing.
        assertEquals(9000L, series.getLongExtra(StringDecoder.decode(-51407847036940L), 0));
        assertEquals(3, series.getIntExtra(StringDecoder.decode(-51429321873420L), 0));

        Intent movie = tap(main, library, 1, R.id.grid_image);
        assertEquals(MovieDetails.class.getName(), movie.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/media/saved.mp4", extra(movie, -34275222493196L));
        // For a movie only the resume position is passed, under a key from the movie key set.
        assertEquals(5000L, movie.getLongExtra(StringDecoder.decode(-34331057068044L), 0));

        // Deleting the first card removes it from the list and the database; the test waits for
        // the relayout before deleting the remaining card.
        library.getChildAt(0).findViewById(R.id.grid_delete).performClick();
        Phone.await("one card left", () -> library.getChildCount() == 1);
        library.getChildAt(0).findViewById(R.id.grid_delete).performClick();
        // After the second delete the adapter count is checked directly, since the emptied row may
        // still hold a stale child view.
        assertEquals(0, library.getAdapter().getItemCount());
        assertTrue(dao.getAll().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.bottomBar).getVisibility());
    }

    /** The update setting of a config announcing the given version; Splash passes it to the home screen (Main or MainTv) as it is. */
    static String update(int version, boolean cancelable, boolean force) {
        // The JSON keys are numbers that the app decodes. The values give the APK URL, release
        // notes, version code, title, news link, and the cancelable and forced flags, in that
        // order.
        return "{\"-27961620568076\":[{\"-27991685339148\":\"http://127.0.0.1:18765/media/app.apk\","
                + "\"-28008865208332\":\"Fixes and speed\",\"-28034635012108\":" + version + ","
                + "\"-28047519913996\":\"Version " + version + "\",\"-28068994750476\":\"http://127.0.0.1:18765/news\","
                + "\"-28086174619660\":" + cancelable + ",\"-28133419259916\":" + force + "}]}";
    }

    /**
     * Resets the dialog record so a null result means this Main showed no dialog, not that an
     * earlier one is still latest. The update JSON goes into the intent under the decoded key
     * Splash uses.
     */
    private AlertDialog prompt(Intent home, String update) {
        ShadowDialog.reset();
        home.putExtra(StringDecoder.decode(-25994525546508L), update);
        Robolectric.buildActivity(Main.class, home).setup();
        // Idling the main looper runs work Main posts during setup, which is when the dialog is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Dialog buttons post their listener to the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updatePromptShowsForANewerVersionOnly() throws Exception {
        Intent home = home();
        // Version 3 gets no prompt, so it does not count as newer in this setup; version 4 does.
        assertNull(prompt(home, update(3, true, false)));

        AlertDialog dialog = prompt(home, update(4, true, false));
        assertTrue(dialog.isShowing());
        assertEquals("Version 4", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Fixes and speed", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(StringDecoder.decode(-28189253834764L), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The positive button starts the app's download screen with the APK URL under url.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/media/app.apk", download.getStringExtra("url"));

        dialog = prompt(home, update(4, true, false));
        // The negative button opens the configured news link as the intent's data.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("http://127.0.0.1:18765/news", shadowOf(app).getNextStartedActivity().getDataString());

        // A forced update can't be dismissed and has no third button.
        dialog = prompt(home, update(5, false, true));
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(StringDecoder.decode(-28219318605836L), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The neutral button exists but is GONE for a forced update, so only the positive action
        // remains.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void blockingDialogWhenTheGivenPackageIsInstalled() throws Exception {
        Intent home = home();
        // Registers a package with the shadow package manager under the decoded name; Main shows a
        // dialog that cannot be cancelled when that package is installed.
        PackageInfo info = new PackageInfo();
        info.packageName = StringDecoder.decode(-27575073511436L);
        shadowOf(app.getPackageManager()).installPackage(info);
        Robolectric.buildActivity(Main.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(StringDecoder.decode(-27665267824652L),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Pressing the blocking dialog's positive button starts an intent whose action and data
        // both come from decoded strings.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-29074017097740L), view.getAction());
        assertEquals(StringDecoder.decode(-29198571149324L), view.getDataString());
    }

    @Test
    public void carouselMovesEveryThreeSecondsUntilTheUserDragsIt() throws Exception {
        Main main = open(home());
        RecyclerView carousel = main.findViewById(R.id.carouselRecyclerView);
        LinearLayoutManager layout = (LinearLayoutManager) carousel.getLayoutManager();
        int first = layout.findFirstVisibleItemPosition();
        // 3500 ms covers one 3-second tick and not two, so the first visible item moves by exactly
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(first + 1, layout.findFirstVisibleItemPosition());

        // Down at x 300, then a move to x 200 at the same y, a 100-pixel horizontal drag that
        // counts as the user taking the carousel.
        long now = SystemClock.uptimeMillis();
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, 200, 0));
        int dragged = layout.findFirstVisibleItemPosition();
        // 7000 ms would cover two ticks, so an unchanged position shows the auto-scroll stopped
        // after the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals(dragged, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void promoTitleLeadsTheCarouselAndStopsItsAutoScroll() throws Exception {
        Intent home = home();
        // As Splash stores a config whose promo switch is on.
        new Preferences(app).putString(StringDecoder.decode(-27102627108876L), StringDecoder.decode(-27119806978060L));
        Main main = open(home);
        RecyclerView carousel = main.findViewById(R.id.carouselRecyclerView);
        // The feature row holds 4 items instead of the feed's 3, because the promo title is added
        // to it.
        assertEquals(4, ((unnamed.EpisodeGridAdapter) ((RecyclerView) main.findViewById(R.id.featureRecyclerview)).getAdapter()).getItemCount());
        // The promo title is first in the carousel's backing list, compared against a decoded
        // string.
        assertEquals(StringDecoder.decode(-27141281814540L), ((ContentItem) main.carouselList.get(0)).title);
        LinearLayoutManager layout = (LinearLayoutManager) carousel.getLayoutManager();
        int first = layout.findFirstVisibleItemPosition();
        // As in the drag test, 7000 ms spans two ticks; the position stays put because a promo
        // stops the auto-scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals(first, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void topBarButtonsOpenTheirScreensAndLinks() throws Exception {
        Intent home = home();
        // The Telegram link comes from a home-intent extra; the button opens exactly that URL.
        home.putExtra(StringDecoder.decode(-25917216135180L), "http://127.0.0.1:18765/tg");
        Main main = open(home);
        String api = "http://127.0.0.1:18765/api/";

        // Each button press checks the started screen's class; Hollywood and Bollywood both open
        // Movies and differ only in the cat extra.
        assertEquals(api, press(main, R.id.movies, MoviesTabs.class).getStringExtra("api"));
        assertEquals(StringDecoder.decode(-32063314335756L), press(main, R.id.holly, Movies.class).getStringExtra("cat"));
        assertEquals(StringDecoder.decode(-32119148910604L), press(main, R.id.bolly, Movies.class).getStringExtra("cat"));
        assertEquals(api, press(main, R.id.live, LiveStream.class).getStringExtra("api"));
        assertEquals(api, extra(press(main, R.id.webshow, Series.class), -48470089406476L));
        press(main, R.id.library, WatchlistView.class);
        // A null class means these buttons start intents without a component: VIEW-style links and
        // a share chooser.
        assertEquals("http://127.0.0.1:18765/faq.html", press(main, R.id.faq, null).getDataString());
        assertEquals("http://127.0.0.1:18765/tg", press(main, R.id.telegram, null).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, press(main, R.id.share, null).getAction());
        // No website in the config: its button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.web).getVisibility());

        // The tab switch swaps the two button sets and keeps the choice.
        press(main, R.id.changeTabs, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.south).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bolly).getVisibility());
        assertEquals(StringDecoder.decode(-32187868387340L), press(main, R.id.south, Movies.class).getStringExtra("cat"));
        // A new Main from the same intent starts with Bollywood hidden, so the switch state was
        // stored and read back. Pressing it there restores the first set.
        Main again = open(home);
        assertEquals(View.GONE, again.findViewById(R.id.bolly).getVisibility());
        press(again, R.id.changeTabs, null);
        assertEquals(View.GONE, again.findViewById(R.id.south).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.telegram).getVisibility());
    }

    @Test
    public void theNextHomeScreenReadsTheFeedFromTheCacheWhileItsDataVersionHolds() throws Exception {
        Intent home = home();
        // The first open fetches the feed; the number of feed requests seen so far is kept to
        // compare with after the next open.
        RecyclerView first = open(home).findViewById(R.id.featureRecyclerview);
        Phone.await("the feed", () -> first.getChildCount() == 3);
        long fetched = server.requests.stream().filter(r -> r.path.equals("/api/-26750439790604")).count();

        RecyclerView next = open(home).findViewById(R.id.featureRecyclerview);
        Phone.await("the cached feed", () -> next.getChildCount() == 3);
        // An unchanged count means the second Main loaded its feed without another request,
        // because the cached data version still matched.
        assertEquals(fetched, server.requests.stream().filter(r -> r.path.equals("/api/-26750439790604")).count());
    }

    @Test
    public void retryAfterAFailedLoadFetchesTheFeed() throws Exception {
        Intent home = home();
        // With the server stopped the feed load fails and Main shows its retry button.
        server.stop();
        Main main = Robolectric.buildActivity(Main.class, home).setup().get();
        View retry = main.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);

        // A new server is started before the click, so the retry's request succeeds.
        server = StubServer.start(new File("."));
        retry.performClick();
        // The click hides the retry button at once, before the reload completes.
        assertEquals(View.GONE, retry.getVisibility());
        RecyclerView feature = main.findViewById(R.id.featureRecyclerview);
        Phone.await("the feed", () -> feature.getChildCount() == 3);
    }

    @Test
    public void aFeedWithoutItsRowsOffersRetry() throws Exception {
        Intent home = home();
        server.stop();
        // The server answers the feed path with an empty JSON object. The request succeeds, yet
        // the missing rows make Main offer retry all the same.
        server = FreshStart.server(folder.newFolder(), "api/-26750439790604", "{}");
        View retry = Robolectric.buildActivity(Main.class, home).setup().get().findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);
    }

    /** Clicks a button and gives what it started: a screen of the given class, or (null) any intent, or null. */
    private Intent press(Main main, int button, Class<?> screen) {
        main.findViewById(button).performClick();
        // Takes the next started intent from the application shadow; with no class given, no
        // component check is made.
        Intent started = shadowOf(app).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void longPressOnTheLogoCyclesTheColourTheme() throws Exception {
        Intent home = home();
        Main main = open(home);
        MaterialCardView top = main.findViewById(R.id.top);
        // Each long press on the logo steps the theme: the first sets colour zero, the second
        // colour one.
        main.findViewById(R.id.logo).performLongClick();
        assertEquals(main.getColor(R.color.zero), top.getStrokeColor());
        main.findViewById(R.id.logo).performLongClick();
        assertEquals(main.getColor(R.color.one), top.getStrokeColor());
        RecyclerView carousel = main.findViewById(R.id.carouselRecyclerView);
        // The carousel cards repaint in the new colour later than the top card, so the test waits
        // for them.
        Phone.await("the carousel in the theme", () -> carousel.getChildCount() > 0
                && ((MaterialCardView) carousel.getChildAt(0)).getStrokeColor() == main.getColor(R.color.one));
        // Other screens take the theme too.
        main.findViewById(R.id.movies).performClick();
        MoviesTabs tabs = Robolectric.buildActivity(MoviesTabs.class, Phone.nextScreen(main)).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        int one = main.getColor(R.color.one);
        assertEquals(one, tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertEquals(one, ((MaterialCardView) MoviesTabsTest.grid(tabs, 0).getChildAt(0).findViewById(R.id.card_view)).getStrokeColor());
        RecyclerView feature = main.findViewById(R.id.featureRecyclerview);
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, tap(main, feature, 0, R.id.main_cover)).setup().get();
        assertEquals(one, ((MaterialCardView) movie.findViewById(R.id.card_view)).getStrokeColor());
        SeriesDetails series = Robolectric.buildActivity(SeriesDetails.class, tap(main, feature, 1, R.id.main_cover)).setup().get();
        assertEquals(one, ((MaterialCardView) series.findViewById(R.id.card_view)).getStrokeColor());
        Series shows = Robolectric.buildActivity(Series.class, press(main, R.id.webshow, Series.class)).setup().get();
        LayerDrawable head = (LayerDrawable) shows.findViewById(R.id.head).getBackground();
        assertEquals(one, shadowOf((GradientDrawable) head.findDrawableByLayerId(R.id.stroke_layer)).getStrokeColor());
        Web web = Robolectric.buildActivity(Web.class, new Intent(app, Web.class)).setup().get();
        assertEquals(new PorterDuffColorFilter(one, PorterDuff.Mode.SRC_ATOP), ((ImageView) web.findViewById(R.id.exit)).getColorFilter());
        // Adds the open movie to the library so the next home screen has a library card whose
        // colour can be checked.
        movie.findViewById(R.id.add_library).performClick();

        // The next home screen starts in the chosen theme; after six the cycle comes back to none.
        Main again = open(home);
        // Opening from the same intent starts already in colour one, without any long press.
        MaterialCardView againTop = again.findViewById(R.id.top);
        assertEquals(one, againTop.getStrokeColor());
        RecyclerView library = again.findViewById(R.id.libraryRecyclerview);
        Phone.await("the library row", () -> library.getChildCount() == 1);
        assertEquals(one, ((MaterialCardView) library.getChildAt(0).findViewById(R.id.card_view)).getStrokeColor());
        // Seven presses in all (two on the first screen and five here) wrap back to the default
        // glass border colour.
        for (int i = 0; i < 5; i++) again.findViewById(R.id.logo).performLongClick();
        assertEquals(main.getColor(R.color.glass_border), againTop.getStrokeColor());
    }

    @Test
    public void theNewsTickerShowsTheConfigsTextAndOpensTheAnnouncement() throws Exception {
        Main main = open(home());
        TextView ticker = main.findViewById(R.id.updates);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        assertEquals("New episodes every Friday", ticker.getText().toString());
        // Clicking the ticker opens the Announcement screen.
        ticker.performClick();
        assertEquals(Announcement.class.getName(), Phone.nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void snowFallsWhenTheSnowSettingIsOn() throws Exception {
        Intent home = home();
        Main plain = open(home);
        // One second of looper time lets snow be added if it is on; none is expected here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((ViewGroup) plain.findViewById(R.id.snowflakeLayout)).getChildCount());

        // Splash keeps the config's setting (here off) where the home screen reads it; then a config with snow on.
        Preferences prefs = new Preferences(app);
        // Splash has stored the off setting as the string false under the decoded key. The test
        // then overwrites it before opening another Main.
        assertEquals("false", prefs.getString(StringDecoder.decode(-26183504107532L)));
        prefs.putString(StringDecoder.decode(-26183504107532L), StringDecoder.decode(-26204978944012L));
        Main snowy = open(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At least one snowflake view must appear within a second.
        assertTrue(((ViewGroup) snowy.findViewById(R.id.snowflakeLayout)).getChildCount() > 0);
    }

    @Test
    public void logoComesFromTheApiServer() throws Exception {
        Main main = open(home());
        ImageView logo = main.findViewById(R.id.logo);
        // The logo fetched from the stub server is 120 pixels wide; waiting on that width tells it
        // apart from any placeholder.
        Phone.await("the logo", () -> shown(logo) == 120);
        // The request log confirms the logo came from its API path.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/api/-26127669532684")));
    }

    /** The width of the image a view shows, after its fade-in; 0 for none. */
    private static int shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // When an image fades in, layer 1 of the TransitionDrawable is the new image; any other
        // drawable is checked as it is.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        // Returns 0 for non-bitmap drawables, such as placeholders or colours.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }
}
