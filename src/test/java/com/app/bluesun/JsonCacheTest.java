package com.app.bluesun;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.viewpager2.widget.ViewPager2;

import com.app.bluesun.view.MoviesTabs;
import com.app.bluesun.view.Splash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import unnamed.BollywoodFragment;
import unnamed.Movie;
import unnamed.StringDecoder;
import unnamed.TabsPagerAdapter;

/** J43: a list the app loads is kept on disk and read back from there while its data version stands. */
@RunWith(RobolectricTestRunner.class)
public class JsonCacheTest {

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
    public void theBollywoodListIsReadBackFromTheCacheTheSecondTime() throws Exception {
        server = StubServer.start(new File("."));
        Intent home = Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
        // As the home screen opens the movies screen, with its api.
        Intent movies = new Intent(RuntimeEnvironment.getApplication(), MoviesTabs.class)
                .putExtra("api", home.getStringExtra(StringDecoder.decode(-25900036265996L)));

        List<String> first = bollywoodTitles(movies);
        assertEquals(List.of("Bolly Two", "Bolly One"), first);
        assertEquals(first, bollywoodTitles(movies));
        assertEquals(1, server.requests.stream().filter(request -> request.path.equals("/api/b")).count());
    }

    /** Opens the movies screen and returns the titles its Bollywood tab shows. */
    private static List<String> bollywoodTitles(Intent intent) throws Exception {
        MoviesTabs tabs = Robolectric.buildActivity(MoviesTabs.class, intent).setup().get();
        BollywoodFragment bollywood = (BollywoodFragment) ((TabsPagerAdapter) ((ViewPager2) tabs.findViewById(R.id.viewPager)).getAdapter()).pages[0];
        Phone.await("the Bollywood list", () -> bollywood.views != null && ((GridView) bollywood.views.gridView).getAdapter() != null);
        ListAdapter grid = ((GridView) bollywood.views.gridView).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) titles.add(((Movie) grid.getItem(i)).title);
        return titles;
    }
}
