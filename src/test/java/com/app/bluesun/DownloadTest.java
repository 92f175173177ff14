/*
 * Tests the in-app update path. Main is opened with an api extra and an update config offering
 * version 4, and its dialog's positive button starts DownloadActivity. That activity fetches the
 * file from the stub server while showing a progress dialog. It then starts an intent that opens
 * the file through a content URI, or shows a toast if the fetch fails. The last test drives
 * TaskQueue directly to check what close does to requests still waiting.
 */
package com.app.bluesun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.bluesun.view.Main;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.nio.file.Files;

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
import unnamed.DownloadActivity;
import unnamed.StringDecoder;
import unnamed.TaskQueue;

/** The update dialog's button downloads the new version's file in the app, then opens it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The stub server's media folder; each test appends a file name.
     */
    private static final String FILES = "http://127.0.0.1:18765/media/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        // Serves the bundled stubs/server/data under the working directory.
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Main as Splash opens it when the config offers version 4 of the app at the given link. */
    private DownloadActivity downloadFromTheUpdateDialog(String link) throws Exception {
        // The same update entry is used in both tests, and only the download link changes; 4 is
        // the offered version.
        String update = "{\"-27961620568076\": [{\"-27991685339148\": \"" + link + "\", \"-28008865208332\": \"A new version\","
                + " \"-28034635012108\": 4, \"-28047519913996\": \"Update\", \"-28068994750476\": \"http://127.0.0.1:18765/\","
                + " \"-28086174619660\": true, \"-28133419259916\": false}]}";
        Intent home = new Intent(RuntimeEnvironment.getApplication(), Main.class)
                .putExtra(StringDecoder.decode(-25900036265996L), "http://127.0.0.1:18765/api/")
                .putExtra(StringDecoder.decode(-25994525546508L), update);
        Main main = Robolectric.buildActivity(Main.class, home).setup().get();
        // The update dialog is the latest one shown after Main's setup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button makes Main start DownloadActivity, and that intent is then built
        // into a running activity.
        Intent download = Phone.nextScreen(main);
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        return Robolectric.buildActivity(DownloadActivity.class, download).setup().get();
    }

    @Test
    public void theFileIsDownloadedThenOpened() throws Exception {
        DownloadActivity activity = downloadFromTheUpdateDialog(FILES + "update.apk");
        // The progress dialog DownloadActivity shows during setup; it is kept to check its status
        // text and closing.
        Dialog progress = ShadowDialog.getLatestDialog();
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] opened = new Intent[1];
        // The download runs off the main thread, so the test polls until the open intent appears.
        Phone.await("the downloaded file to open", () -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(StringDecoder.decode(-17361641281548L), opened[0].getAction());
        assertEquals(StringDecoder.decode(-17477605398540L), opened[0].getType());
        assertEquals("content", opened[0].getData().getScheme());
        // The URI authority is the package name plus a fixed suffix. Together with the read-grant
        // flag checked next, this lets the receiving app read the file.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + StringDecoder.decode(-17709533632524L), opened[0].getData().getAuthority());
        assertTrue((opened[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File saved = new File(DownloadActivity.getDownloadPath(activity) + StringDecoder.decode(-17752483305484L));
        // The saved file must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/media/update.apk").toPath()), Files.readAllBytes(saved.toPath()));
        // The status text reached 100 before the dialog closed.
        assertTrue(((TextView) progress.findViewById(R.id.status)).getText().toString().contains("100"));
        assertFalse(progress.isShowing());
    }

    @Test
    public void aFailedDownloadSaysSoAndClosesTheProgress() throws Exception {
        DownloadActivity activity = downloadFromTheUpdateDialog(FILES + "missing.apk");
        Dialog progress = ShadowDialog.getLatestDialog();
        // A missing file still ends the download. The test waits for the progress dialog to close
        // and then reads the toast.
        Phone.await("the error", () -> !progress.isShowing());
        assertEquals(StringDecoder.decode(-17116828145676L), ShadowToast.getTextOfLatestToast());
        // No open intent is started after a failure.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadsQueuedBeforeTheQueueClosesDoNotStart() throws Exception {
        // Built directly, without any activity.
        TaskQueue queue = new TaskQueue(RuntimeEnvironment.getApplication());
        File folder = Files.createTempDirectory("queue").toFile();
        for (String name : new String[] {"first", "second", "third"}) {
            queue.enqueue(new Request(FILES + "update.apk", new File(folder, name).getPath()));
        }
        // Closes the queue right after three requests are enqueued. Only the second and third are
        // checked, because the first may already have begun.
        queue.close();
        // Waits up to 15 seconds for the queue's handler thread to end, so that a download started
        // late would have had time to write its file.
        queue.handler.getLooper().getThread().join(15000);
        assertFalse(new File(folder, "second").exists());
        assertFalse(new File(folder, "third").exists());
    }
}
