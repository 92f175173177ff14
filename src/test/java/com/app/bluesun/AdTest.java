/*
 * A Robolectric test of the ad screen. It moves the main looper's clock forward to check the
 * countdown text, that back press is blocked and skip is hidden while the count runs, and that
 * tapping the ad starts a target screen carrying an extra. It then checks that skip appears and
 * closes the screen once the count ends.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.bluesun.view.Ad;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;

/** The ad screen (countdown, then skip; the ad opens its target). */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity is built in the same prepared environment.
        Phone.install();
    }

    @Test
    public void countsDownThenLetsTheUserSkip() {
        Ad ad = Robolectric.buildActivity(Ad.class).setup().get();
        TextView countdown = ad.findViewById(R.id.countdown);
        View skip = ad.findViewById(R.id.skip);

        // At 0.9 s the countdown shows its start text with the number 5 appended, skip is still
        // hidden, and back press leaves the screen open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(StringDecoder.decode(-19062448330764L) + "5", countdown.getText().toString());
        assertEquals(View.INVISIBLE, skip.getVisibility());
        ad.onBackPressed();
        assertFalse(ad.isFinishing());

        ad.findViewById(R.id.ad_view).performClick();
        Intent target = shadowOf(ad).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-19294376564748L), target.getComponent().getClassName());
        assertEquals(StringDecoder.decode(-19599319242764L), target.getStringExtra(StringDecoder.decode(-19448995387404L)));

        // Five more seconds carries the count past its end, so skip becomes visible and the label
        // changes to its final text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(StringDecoder.decode(-19066743298060L), countdown.getText().toString());
        skip.performClick();
        assertTrue(ad.isFinishing());
    }
}
