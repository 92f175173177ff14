/*
 * Tests of the splash screen's path to the home feed. setUp starts no server, so each test picks
 * whether one is running. When it is, the splash screen fetches /api/app_config and opens Main
 * with the API base, and Main's feed fills from the server. When it is not, a toast and a retry
 * button appear, and retrying once the server is up opens Main.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.view.Main;
import com.app.bluesun.view.Splash;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.ContentItem;
import unnamed.EpisodeGridAdapter;
import unnamed.MovieCache;
import unnamed.SeriesItem;
import unnamed.StringDecoder;

/** The splash screen loads the config, syncs the time and opens the home feed. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void reachesTheHomeScreenWithTheFeed() throws Exception {
        // Started before the splash screen is built, so its first config request succeeds.
        server = StubServer.start(new File("."));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent home = Phone.nextScreen(splash);

        assertEquals(Main.class.getName(), home.getComponent().getClassName());
        // Main is given the stub server's API base under the decoded key.
        assertEquals("http://127.0.0.1:18765/api/", home.getStringExtra(StringDecoder.decode(-25900036265996L)));
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/api/app_config")));

        Main main = Robolectric.buildActivity(Main.class, home).setup().get();
        RecyclerView feature = main.findViewById(R.id.featureRecyclerview);
        Phone.await("the feed", () -> feature.getAdapter() != null && feature.getChildCount() == 3);
        // The adapter's items field holds the featured entries; the first is a ContentItem titled
        // "Featured Movie".
        ArrayList<?> featured = ((EpisodeGridAdapter) feature.getAdapter()).items;
        assertEquals("Featured Movie", ((ContentItem) featured.get(0)).title);
        // The series rows land in MovieCache's static list, whose first entry must be "Series Row
        // One".
        assertEquals("Series Row One", ((SeriesItem) MovieCache.list.get(0)).title);
        ImageView cover = feature.getChildAt(0).findViewById(R.id.main_cover);
        Phone.await("the cover", () -> cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void serverDownShowsRetryAndRetryReachesTheHomeScreen() throws Exception {
        // No server is running, so the config load fails.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Button retry = splash.findViewById(R.id.retry);
        Phone.await("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        assertNotNull(ShadowToast.getLatestToast());

        server = StubServer.start(new File("."));
        retry.performClick();
        // After retry with the server up, Main is the next screen without any further wait.
        assertEquals(Main.class.getName(), Phone.nextScreen(splash).getComponent().getClassName());
    }
}
