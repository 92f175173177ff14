/*
 * Tests for the series episode screen, each built from an intent shaped like the one a home or
 * library row sends. series() fills the extras, episodes() joins links with one of several
 * separators, and the grid helpers get rows through the adapter. Choosing an episode leads either
 * to a play-or-download dialog, a source list, or straight to a player or web screen, and each
 * test reads the next started intent to see which one. The library test also queries the Room
 * watch list after adding the series twice.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.Player;
import com.app.bluesun.view.SeriesDetails;
import com.app.bluesun.view.Web;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.StringDecoder;

/** The series episode screen (episodes, play or download choice, resume, library, report, banner). */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {

    /**
     * Prefix only: each test appends an episode number and a suffix, such as "2.mp4" or
     * "2-dl.mp4".
     */
    private static final String MEDIA = "http://127.0.0.1:18765/media/series-ep";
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

    /** The intent a home row builds for a series (ItemViewHolder), under the keys SeriesDetails reads. */
    static Intent series(String title, String urls, String downloads) {
        // Extras in order: title, genre "Drama", year "2024", season "1", poster URL, rating "HD",
        // play links, download links, then two extras set to "0". The keys are decoded at runtime.
        // SeriesTest also builds its intents here.
        return new Intent(RuntimeEnvironment.getApplication(), SeriesDetails.class)
                .putExtra(StringDecoder.decode(-51094314424332L), title)
                .putExtra(StringDecoder.decode(-51141559064588L), "Drama")
                .putExtra(StringDecoder.decode(-51120084228108L), "2024")
                .putExtra(StringDecoder.decode(-51167328868364L), "1")
                .putExtra(StringDecoder.decode(-51240343312396L), "http://127.0.0.1:18765/images/poster.png")
                .putExtra(StringDecoder.decode(-51266113116172L), "HD")
                .putExtra(StringDecoder.decode(-51287587952652L), urls)
                .putExtra(StringDecoder.decode(-51304767821836L), downloads)
                .putExtra(StringDecoder.decode(-51369192331276L), "0")
                .putExtra(StringDecoder.decode(-51326242658316L), "0");
    }

    /** Episode links joined by the app's separator. */
    private static String episodes(long separator, String... links) {
        // The separator is passed as an encoded value, so callers can join play links, download
        // links and sources with different separators.
        return String.join(StringDecoder.decode(separator), links);
    }

    private static View episode(GridView grid, int position) {
        // A null convertView makes the adapter build a fresh row on each call. The row checked is
        // therefore not one the grid itself shows.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static String label(GridView grid, int position) {
        return ((TextView) episode(grid, position).findViewById(R.id.episode)).getText().toString();
    }

    private static void click(GridView grid, int position) {
        // The position doubles as the item id.
        grid.performItemClick(episode(grid, position), position, position);
    }

    @Test
    public void listsTheEpisodesAndPlaysOrDownloadsTheChosenOne() throws Exception {
        // Three play links and three download links, matched by index, so episode 2's download
        // link is "2-dl.mp4".
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class, series("Details Series",
                episodes(-51463681611788L, MEDIA + "1.mp4", MEDIA + "2.mp4", MEDIA + "3.mp4"),
                episodes(-51476566513676L, MEDIA + "1-dl.mp4", MEDIA + "2-dl.mp4", MEDIA + "3-dl.mp4"))).setup().get();

        assertEquals("Details Series", ((TextView) details.findViewById(R.id.title)).getText().toString());
        String genre = ((TextView) details.findViewById(R.id.genre)).getText().toString();
        // The genre line joins year and genre. Only its two ends are checked, so the text between
        // them may change.
        assertTrue(genre, genre.startsWith("2024") && genre.endsWith("Drama"));
        assertTrue(((TextView) details.findViewById(R.id.season)).getText().toString().endsWith("1"));
        assertEquals("HD", ((TextView) details.findViewById(R.id.rating)).getText().toString());
        ImageView cover = details.findViewById(R.id.cover);
        // The wait ends only when the poster has loaded as a bitmap taller than it is wide.
        Phone.await("the cover", () -> cover.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cover.getDrawable()).getBitmap().getHeight() > ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
        GridView grid = details.findViewById(R.id.gridViewEp);
        assertEquals(3, grid.getAdapter().getCount());
        // Labels are 1-based: position 0 shows "1" and position 2 shows "3".
        assertEquals("1", label(grid, 0));
        assertEquals("3", label(grid, 2));

        // An episode with a download link: the user chooses between playing and downloading.
        click(grid, 1);
        // Position 1 is episode 2, so the dialog message must end in "2".
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) choice.findViewById(android.R.id.message)).getText().toString().endsWith("2"));
        // The positive button plays: the player gets the play link "2.mp4", the series title and
        // the 1-based episode number 2 as an int.
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent player = Phone.nextScreen(details);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        assertEquals(MEDIA + "2.mp4", player.getStringExtra(StringDecoder.decode(-42826502379532L)));
        assertEquals("Details Series", player.getStringExtra(StringDecoder.decode(-42843682248716L)));
        assertEquals(2, player.getIntExtra(StringDecoder.decode(-43127150090252L), 0));

        // Episode 3, negative button: the download path opens OneBit and records the episode's
        // download link in currentEpisode.
        click(grid, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(OneBit.class.getName(), Phone.nextScreen(details).getComponent().getClassName());
        assertEquals(MEDIA + "3-dl.mp4", details.currentEpisode);
    }

    @Test
    public void resumesTheLastEpisodeFromTheLibrary() throws Exception {
        // The library row's intent (LibraryAdapter) adds the saved position and episode.
        Intent intent = series("Resumed Series", episodes(-51463681611788L, MEDIA + "1.mp4", MEDIA + "2.mp4"), "")
                .putExtra(StringDecoder.decode(-51407847036940L), 90000L)
                .putExtra(StringDecoder.decode(-51429321873420L), 2);
        // Given a saved position of 90000 ms and episode 2, the screen starts the player on its
        // own, with no tap.
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class, intent).setup().get();

        Intent player = Phone.nextScreen(details);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        assertEquals(MEDIA + "2.mp4", player.getStringExtra(StringDecoder.decode(-42826502379532L)));
        assertEquals(90000L, player.getLongExtra(StringDecoder.decode(-43174394730508L), 0));
        GridView grid = details.findViewById(R.id.gridViewEp);
        // The 1-based episode extra 2 marks grid position 1 as selected and leaves position 0
        // unmarked.
        assertTrue(episode(grid, 1).findViewById(R.id.episode).isSelected());
        assertTrue(!episode(grid, 0).findViewById(R.id.episode).isSelected());

        // Resuming the first episode marks it, and its row reused for another episode loses the mark.
        intent.putExtra(StringDecoder.decode(-51429321873420L), 1);
        // Same intent with episode 1, so this time position 0 is the selected one.
        GridView first = Robolectric.buildActivity(SeriesDetails.class, intent).setup().get().findViewById(R.id.gridViewEp);
        View row = episode(first, 0);
        assertTrue(row.findViewById(R.id.episode).isSelected());
        // Passing position 0's row back as convertView for position 1 checks that the adapter
        // clears the mark on a reused row.
        assertTrue(!first.getAdapter().getView(1, row, first).findViewById(R.id.episode).isSelected());
    }

    @Test
    public void pagesOpenInTheWebPlayerAndTheSeriesGoesToTheLibrary() throws Exception {
        // One web page link and no download links.
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class, series("Web Series", PAGE, "")).setup().get();
        GridView grid = details.findViewById(R.id.gridViewEp);
        // For this intent the only row is labelled with the play string, not a number.
        assertEquals(details.getString(R.string.play), label(grid, 0));
        // the small banner's link, once loaded, leaves the year the page and the library get
        Phone.await("the banner", () -> ((ImageView) details.findViewById(R.id.one_x_banner)).getDrawable() instanceof BitmapDrawable);

        // No download link: no dialog, the page opens at once.
        click(grid, 0);
        // The web screen gets the page, the title and the year "2024".
        Intent web = Phone.nextScreen(details);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals(PAGE, web.getStringExtra(StringDecoder.decode(-55758648907788L)));
        assertEquals("Web Series", web.getStringExtra(StringDecoder.decode(-55775828776972L)));
        assertEquals("2024", web.getStringExtra(StringDecoder.decode(-55801598580748L)));

        // Two taps, yet one saved row below: adding a series already in the library does not store
        // it again. The toast checked is the one after the second tap.
        details.findViewById(R.id.add_library).performClick();
        details.findViewById(R.id.add_library).performClick();
        assertEquals(StringDecoder.decode(-55436526360588L), ShadowToast.getTextOfLatestToast());
        // Only rows titled "Web Series" are kept, so other saved entries in the database cannot
        // change the count.
        List<WatchList> saved = RoomDBWatch.getInstance(details).dao().getAll().stream()
                .filter(w -> w.getTitle().equals("Web Series")).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).getSeason());
        assertEquals("2024", saved.get(0).getYear());
        assertEquals(PAGE, saved.get(0).getUrl());
        // The series is saved with episode 1 along with its season, year and page link.
        assertEquals(1, saved.get(0).getEpisode());
    }

    @Test
    public void anEpisodeWithSeveralSourcesAsksWhichOne() throws Exception {
        // Two sources for one episode, joined by the source separator.
        String sources = episodes(-51635480303628L, PAGE, MEDIA + "1.mp4");
        // A further decoded suffix follows the sources, and the episode grid still counts them as
        // one episode.
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class,
                series("Sources Series", sources + StringDecoder.decode(-54697791985676L), "")).setup().get();
        click(details.findViewById(R.id.gridViewEp), 0);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The dialog lists both sources. Item 1 is the media file, so the player opens.
        assertEquals(2, list.getCount());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent player = Phone.nextScreen(details);
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        // Only the start of the link is checked, so the app may append to the chosen source.
        assertTrue(player.getStringExtra(StringDecoder.decode(-42826502379532L)).startsWith(MEDIA + "1.mp4"));
    }

    @Test
    public void reportIconAndBannerFollowTheConfig() throws Exception {
        // The default config from setUp turns on both the small banner and the report icon.
        SeriesDetails details = Robolectric.buildActivity(SeriesDetails.class, series("Banner Series", PAGE, "")).setup().get();

        assertEquals(View.VISIBLE, details.findViewById(R.id.adHide2).getVisibility());
        ImageView banner = details.findViewById(R.id.one_x_banner);
        Phone.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
        banner.performClick();
        // Clicking the banner starts an activity whose data is the stub server's ad page.
        assertEquals("http://127.0.0.1:18765/ads/s_banner.html", shadowOf(details).getNextStartedActivity().getDataString());

        View report = details.findViewById(R.id.report);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.report_body), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The report POST is awaited before the thanks toast, so each step is checked on its own.
        Phone.await("the report", () -> server.requests.stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/report")));
        Phone.await("the thanks", () -> details.getString(R.string.report_thanks_note).equals(ShadowToast.getTextOfLatestToast()));
    }
}
