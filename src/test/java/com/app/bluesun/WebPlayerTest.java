/*
 * Starts WebPlayer with a url extra and checks the last URL its webView loaded at three points.
 * The first check comes right after setup. The second and third each follow two more seconds of
 * main-looper time, and their expected addresses are decoded strings.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringDecoder;
import unnamed.WebPlayer;

/** The timed web player (the page, then its two timed loads). */
@RunWith(RobolectricTestRunner.class)
public class WebPlayerTest {

    @Before
    public void setUp() throws Exception {
        Phone.install();
    }

    @Test
    public void loadsThePageThenItsTimedUrls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPlayer.class)
                .putExtra("url", "http://127.0.0.1:18765/faq.html");
        WebPlayer web = Robolectric.buildActivity(WebPlayer.class, intent).setup().get();
        // Read before any looper time has passed, so only the url extra has been loaded.
        assertEquals("http://127.0.0.1:18765/faq.html", shadowOf(web.webView).getLastLoadedUrl());

        // idleFor advances the looper clock and runs the tasks due by then, so the second load
        // must be scheduled no more than two seconds after start, and the third no more than two
        // seconds after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(StringDecoder.decode(-20874924529676L), shadowOf(web.webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(StringDecoder.decode(-19835542444044L), shadowOf(web.webView).getLastLoadedUrl());
    }
}
