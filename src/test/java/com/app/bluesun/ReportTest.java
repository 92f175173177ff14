/*
 * Robolectric tests that open a movie's detail screen, tap its report icon, confirm the dialog and
 * then check what reached the stub server. Each test starts its own stub server before any screen
 * opens. The first test reads back the recorded request: method, content type and two form fields.
 * The second stops the server before reporting, then waits for an entry under the app's log tag
 * and expects no toast.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.bluesun.view.MovieDetails;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.StringDecoder;

/** Reporting a movie posts the report form to the report URL. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        // Started before any screen is built, so every request the screens make lands in this
        // server's request list.
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        // The null check is needed because the failure test stops the server itself and clears the
        // field.
        if (server != null) server.stop();
    }

    private MovieDetails openMovie() throws InterruptedException {
        // The intent comes from the tabs test's helpers: the tabs screen is opened and its item 0,
        // titled "Bolly One", is chosen.
        return Robolectric.buildActivity(MovieDetails.class, MoviesTabsTest.openMovie(MoviesTabsTest.openTabs(), 0, "Bolly One")).setup().get();
    }

    /** The report icon, then the dialog's report button. */
    private static void report(MovieDetails movie) {
        View icon = movie.findViewById(R.id.report);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation dialog must show the report_body text before its positive button is
        // pressed.
        assertEquals(movie.getString(R.string.report_body), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button click posted, so the report is sent
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportPostsTheFormAndThanks() throws Exception {
        MovieDetails movie = openMovie();
        report(movie);
        Phone.await("the thanks", () -> movie.getString(R.string.report_thanks_note).equals(ShadowToast.getTextOfLatestToast()));

        // findFirst().get() throws if no /report request was recorded, which fails the test.
        StubServer.Request form = server.requests.stream().filter(r -> r.path.equals("/report")).findFirst().get();
        assertEquals("POST", form.method);
        assertEquals("application/x-www-form-urlencoded", form.headers.get("Content-Type").get(0));
        // The body is URL-encoded, so the space in "Bolly One" arrives as "+". The trailing "&"
        // shows that another field follows this one.
        assertTrue(form.body, form.body.contains(StringDecoder.decode(-35950259738636L) + "=Bolly+One&"));
        assertTrue(form.body, form.body.contains(StringDecoder.decode(-36109173528588L) + "=" + StringDecoder.decode(-36139238299660L) + "com.app.bluesun&"));
    }

    @Test
    public void unreachableReportServerShowsNoThanks() throws Exception {
        MovieDetails movie = openMovie();
        server.stop();
        server = null;
        // Clearing toasts here means the null check below sees only toasts raised by this report.
        ShadowToast.reset();
        report(movie);
        // The wait ends on a logged entry rather than on a fixed delay, so the failed send has
        // surely finished before the toast check.
        Phone.await("the failure", () -> !ShadowLog.getLogsForTag(StringDecoder.decode(-36624569604108L)).isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
