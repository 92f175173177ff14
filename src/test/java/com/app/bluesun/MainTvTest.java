package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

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

import server.StubServer;

/** J38 and the image loading (Glide row of GUIDE 4): the TV home, its rows of covers and its menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MainTvTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
        UiModeManager uiMode = RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        server = StubServer.start(new File("."));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainTv openFromSplash() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent home = Phone.nextScreen(splash);
        assertEquals(MainTv.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(MainTv.class, home).setup().get();
    }

    @Test
    public void splashOnATvOpensTheTvHomeWithCoversAndMenu() throws Exception {
        MainTv tv = openFromSplash();
        RecyclerView rows = tv.findViewById(R.id.rows);
        Phone.await("the rows", () -> rows.getChildCount() == 3);
        ImageView cover = rows.getChildAt(0).findViewById(R.id.cover);
        Phone.await("a row cover", () -> cover.getDrawable() instanceof BitmapDrawable);

        tv.findViewById(R.id.color).performClick();
        assertEquals(tv.getColor(R.color.zero), ((MaterialCardView) tv.findViewById(R.id.card_view)).getStrokeColor());
        long loads = server.requests.stream().filter(r -> r.path.equals("/api/-26750439790604")).count();
        tv.findViewById(R.id.refresh).performClick();
        Phone.await("the reload", () -> server.requests.stream().filter(r -> r.path.equals("/api/-26750439790604")).count() > loads);

        GridView menu = tv.findViewById(R.id.gridView);
        assertEquals("Live TV", ((Button) menu.getChildAt(4).findViewById(R.id.cat_btn)).getText().toString());
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        Intent live = Phone.nextScreen(tv);
        assertEquals(LiveStream.class.getName(), live.getComponent().getClassName());
        LiveStream liveStream = Robolectric.buildActivity(LiveStream.class, live).setup().get();
        assertTrue(liveStream.baseUrl, liveStream.baseUrl.endsWith("/api/"));
    }

    @Test
    public void focusedRowShowsItsWideImageThePlaceholderFirstAndTheErrorImageWhenTheFetchFails() throws Exception {
        MainTv tv = openFromSplash();
        RecyclerView rows = tv.findViewById(R.id.rows);
        Phone.await("the rows", () -> rows.getChildCount() == 3);
        ImageView big = tv.findViewById(R.id.cover);

        rows.getChildAt(0).findViewById(R.id.btn).requestFocus();
        Drawable loading = big.getDrawable();
        assertEquals(R.drawable.loading_error, shadowOf(loading).getCreatedFromResId());
        Phone.await("the wide image", () -> big.getDrawable() != loading && big.getDrawable() instanceof BitmapDrawable);
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/images/wide.png")));

        rows.getChildAt(2).findViewById(R.id.btn).requestFocus();
        Drawable placeholder = big.getDrawable();
        assertEquals(R.drawable.loading_error, shadowOf(placeholder).getCreatedFromResId());
        Phone.await("the error image", () -> big.getDrawable() != placeholder);
        assertEquals(R.drawable.loading_error, shadowOf(big.getDrawable()).getCreatedFromResId());
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/images/live-wide.png")));
    }
}
