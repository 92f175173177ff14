/*
 * Robolectric tests for the TV home screen, run on a landscape television configuration with the
 * UI mode set to television. Splash must route to MainTv; the tests then check the rows, cover
 * images, menu grid, refresh, dialogs and colour button against the stub server. The update prompt
 * uses MainTest's update JSON, and the dialog helpers reset the dialog record and idle the looper
 * the same way as the phone tests.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.Splash;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import unnamed.DownloadActivity;
import unnamed.StringDecoder;

/** The TV home and its image loading: its rows of covers and its menu; its update prompt, blocking dialog and colour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MainTvTest {

    /**
     * Started fresh in setUp and stopped in tearDown for every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        // Robolectric's qualifiers alone do not set the UI mode manager's mode, so it is set to
        // television here, before Splash runs and picks the home screen.
        UiModeManager uiMode = RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent home() throws Exception {
        Intent home = Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
        // Fails early if Splash picked the phone home instead of MainTv.
        assertEquals(MainTv.class.getName(), home.getComponent().getClassName());
        return home;
    }

    private MainTv openFromSplash() throws Exception {
        return Robolectric.buildActivity(MainTv.class, home()).setup().get();
    }

    /**
     * Resetting first makes a null return mean this MainTv showed no dialog. The looper idle runs
     * the posted work that shows it.
     */
    private static AlertDialog dialogOf(Intent home) {
        ShadowDialog.reset();
        Robolectric.buildActivity(MainTv.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Dialog buttons post their listener to the main looper. */
    private static Intent press(AlertDialog dialog) {
        // Clicks only the positive button, then returns the intent its listener started.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashOnATvOpensTheTvHomeWithCoversAndMenu() throws Exception {
        MainTv tv = openFromSplash();
        RecyclerView rows = tv.findViewById(R.id.rows);
        // The stub feed gives three rows; their covers load separately, so the test waits for a
        // bitmap on the first.
        Phone.await("the rows", () -> rows.getChildCount() == 3);
        ImageView cover = rows.getChildAt(0).findViewById(R.id.cover);
        Phone.await("a row cover", () -> cover.getDrawable() instanceof BitmapDrawable);
        // the live title of the home feed opens the live channels, as on the phone's rows
        rows.getChildAt(2).findViewById(R.id.btn).performClick();
        assertEquals(LiveStream.class.getName(), Phone.nextScreen(tv).getComponent().getClassName());

        // Feed requests are counted before refresh; a higher count afterwards shows the refresh
        // button fetched the feed again.
        long loads = server.requests.stream().filter(r -> r.path.equals("/api/-26750439790604")).count();
        tv.findViewById(R.id.refresh).performClick();
        Phone.await("the reload", () -> server.requests.stream().filter(r -> r.path.equals("/api/-26750439790604")).count() > loads);

        GridView menu = tv.findViewById(R.id.gridView);
        // Menu item 4 is Live TV. Clicking it through the GridView with position and id 4 opens
        // LiveStream, which receives an API base ending in /api/.
        assertEquals("Live TV", ((Button) menu.getChildAt(4).findViewById(R.id.cat_btn)).getText().toString());
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        Intent live = Phone.nextScreen(tv);
        assertEquals(LiveStream.class.getName(), live.getComponent().getClassName());
        LiveStream liveStream = Robolectric.buildActivity(LiveStream.class, live).setup().get();
        assertTrue(liveStream.baseUrl, liveStream.baseUrl.endsWith("/api/"));
    }

    @Test
    public void updatePromptShowsForANewerVersionAndDownloadsIt() throws Exception {
        Intent home = home();
        // With no update extra, MainTv shows no dialog at all.
        assertNull(dialogOf(home));

        // Here the update JSON goes into the intent under the plain key update.
        AlertDialog dialog = dialogOf(home.putExtra("update", MainTest.update(4, true, false)));
        assertEquals("Version 4", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Intent download = press(dialog);
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/media/app.apk", download.getStringExtra("url"));
    }

    @Test
    public void blockingDialogWhenTheGivenPackageIsInstalled() throws Exception {
        Intent home = home();
        PackageInfo info = new PackageInfo();
        // The same decoded package name as the phone test triggers the dialog, but its action and
        // data strings come from different keys.
        info.packageName = StringDecoder.decode(-27575073511436L);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        AlertDialog dialog = dialogOf(home);
        assertFalse(shadowOf(dialog).isCancelable());
        Intent view = press(dialog);
        assertEquals(StringDecoder.decode(-33798481123340L), view.getAction());
        assertEquals(StringDecoder.decode(-33923035174924L), view.getDataString());
    }

    @Test
    public void colourButtonStepsThroughTheColoursAndTheTvHomeOpensWithTheLastOne() throws Exception {
        Intent home = home();
        MainTv tv = Robolectric.buildActivity(MainTv.class, home).setup().get();
        // The first press sets colour zero on the top card, the second colour one.
        tv.findViewById(R.id.color).performClick();
        assertEquals(tv.getColor(R.color.zero), ((MaterialCardView) tv.findViewById(R.id.card_view)).getStrokeColor());
        tv.findViewById(R.id.color).performClick();
        assertEquals(tv.getColor(R.color.one), ((MaterialCardView) tv.findViewById(R.id.card_view)).getStrokeColor());

        MainTv again = Robolectric.buildActivity(MainTv.class, home).setup().get();
        // Idles the looper so work MainTv posts at setup runs before the stored colour is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tv.getColor(R.color.one), ((MaterialCardView) again.findViewById(R.id.card_view)).getStrokeColor());
        GridView menu = again.findViewById(R.id.gridView);
        // The menu buttons take the colour as a background tint, not a stroke.
        assertEquals(ColorStateList.valueOf(tv.getColor(R.color.one)), menu.getChildAt(0).findViewById(R.id.cat_btn).getBackgroundTintList());
    }

    @Test
    public void focusedRowShowsItsWideImageThePlaceholderFirstAndTheErrorImageWhenTheFetchFails() throws Exception {
        MainTv tv = openFromSplash();
        RecyclerView rows = tv.findViewById(R.id.rows);
        Phone.await("the rows", () -> rows.getChildCount() == 3);
        ImageView big = tv.findViewById(R.id.cover);

        // Focusing a row's button shows its wide image in the big cover view. It starts with the
        // loading_error resource as a placeholder and switches to a bitmap once the stub's
        // wide.png arrives.
        rows.getChildAt(0).findViewById(R.id.btn).requestFocus();
        Drawable loading = big.getDrawable();
        assertEquals(R.drawable.loading_error, shadowOf(loading).getCreatedFromResId());
        Phone.await("the wide image", () -> big.getDrawable() != loading && big.getDrawable() instanceof BitmapDrawable);
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/images/wide.png")));

        // The live row's wide image fetch fails; the view moves from the placeholder to a new
        // drawable built from the same loading_error resource, so the wait compares instances, not
        // resource ids.
        rows.getChildAt(2).findViewById(R.id.btn).requestFocus();
        Drawable placeholder = big.getDrawable();
        assertEquals(R.drawable.loading_error, shadowOf(placeholder).getCreatedFromResId());
        Phone.await("the error image", () -> big.getDrawable() != placeholder);
        assertEquals(R.drawable.loading_error, shadowOf(big.getDrawable()).getCreatedFromResId());
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/images/live-wide.png")));
    }
}
