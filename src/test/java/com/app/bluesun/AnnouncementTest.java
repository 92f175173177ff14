/*
 * Checks that a remote config with the shutdown entry set to true makes the splash screen open the
 * announcement screen and finish. The splash screen never asks the stub server for the app config
 * on this path. The announcement screen then shows the message text taken from the config.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.bluesun.view.Announcement;
import com.app.bluesun.view.Splash;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The config's shutdown switch sends the app to the announcement instead of home. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started inside the test, so tearDown checks for null before stopping it; a test that fails
     * before the start leaves it null.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
    }

    @Test
    public void shutdownShowsTheAnnouncementInsteadOfHome() throws Exception {
        // An announcement value is added beside shutdown; the announcement screen shows this text
        // later in the test.
        JSONObject entries = FreshStart.config("shutdown", "true").put("announcement", "Back on Monday");
        // The stub server serves the config JSON, with the entries object wrapped under the key
        // entries, from a fresh temporary folder.
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", entries).toString());

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = Phone.nextScreen(splash);
        assertEquals(Announcement.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The recorded requests show that the shutdown path stops before any call to the app
        // config path.
        assertFalse(server.requests.stream().anyMatch(request -> request.path.equals("/api/app_config")));

        Announcement announcement = Robolectric.buildActivity(Announcement.class, next).setup().get();
        assertEquals("Back on Monday", ((TextView) announcement.findViewById(R.id.message)).getText().toString());
    }
}
