/*
 * A movie's download button opens a chooser of links. The test picks the first link and advances
 * 17 seconds of main-looper time so the countdown finishes. Then the app either starts the
 * download-manager app, asks the user to install or update it, or shares the link through a
 * chooser when the link redirects. Movies are opened with the MoviesTabsTest helpers against the
 * stub server. Which of the first two happens depends on whether that app is installed and on its
 * version code.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.bluesun.view.MovieDetails;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import unnamed.StringDecoder;

/** A movie's download link goes to the download-manager app after the countdown, or is shared when it redirects. */
@RunWith(RobolectricTestRunner.class)
public class ExternalDownloadTest {

    /**
     * The package name the app looks for and launches.
     */
    private static final String DOWNLOADER = "idm.internet.download.manager";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The download button, the first link of its chooser, then the countdown. */
    private static void download(MovieDetails movie) {
        movie.findViewById(R.id.download).performClick();
        ListView links = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking with the adapter's view for position 0 acts as a tap on the first link.
        links.performItemClick(links.getAdapter().getView(0, null, links), 0, 0);
        // Advances the main looper 17 seconds so the countdown has finished before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
    }

    private static void installDownloader(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = DOWNLOADER;
        info.versionCode = versionCode;
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = DOWNLOADER;
        // Installs the app into Robolectric's package manager, where the app's version check finds
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String message(AlertDialog dialog) {
        // Reads the dialog's body text through the platform message id.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void downloadOpensTheDownloadManagerApp() throws Exception {
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, MoviesTabsTest.openMovie(MoviesTabsTest.openTabs(), 0, "Bolly One")).setup().get();
        // Version code 200 is high enough to launch; 182, in the next test, leads to the update
        // dialog.
        installDownloader(200);
        download(movie);

        Intent intent = shadowOf(movie).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // An explicit component: the Downloader class inside that package.
        assertEquals(DOWNLOADER + ".Downloader", intent.getComponent().getClassName());
        assertEquals(DOWNLOADER, intent.getComponent().getPackageName());
        assertEquals("http://127.0.0.1:18765/media/bolly-1.mp4", intent.getDataString());
        // The file name is the movie title followed by a word from the movie's data.
        assertEquals("Bolly One Drama", intent.getStringExtra("extra_filename"));
        assertTrue(intent.getBooleanExtra("secure_uri", false));
    }

    @Test
    public void withoutTheAppOrWithAnOldOneADialogSendsToTheStore() throws Exception {
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, MoviesTabsTest.openMovie(MoviesTabsTest.openTabs(), 0, "Bolly One")).setup().get();
        // Nothing is installed, so the install dialog appears.
        download(movie);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("For downloading please install 1DM", message(dialog));
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the store intent gets started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + DOWNLOADER, shadowOf(movie).getNextStartedActivity().getDataString());

        // An installed but older version switches the dialog to the update wording.
        installDownloader(182);
        download(movie);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("For downloading please update 1DM", message(dialog));
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void aRedirectingLinkIsShared() throws Exception {
        // Bolly Two's link redirects on the stub server, so it is shared instead of downloaded.
        MovieDetails movie = Robolectric.buildActivity(MovieDetails.class, MoviesTabsTest.openMovie(MoviesTabsTest.openTabs(), 0, "Bolly Two")).setup().get();
        download(movie);

        Intent chooser = shadowOf(movie).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StringDecoder.decode(-35237295167500L), share.getAction());
        // The shared text is the server root, a decoded path and the file name.
        assertEquals("http://127.0.0.1:18765" + StringDecoder.decode(-34056179161100L) + "bolly-2.mp4",
                share.getStringExtra(StringDecoder.decode(-35353259284492L)));
    }
}
