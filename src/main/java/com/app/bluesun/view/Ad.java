/*
 * Shows a full-screen ad whose two buttons share one listener class, told apart by codes 0 and 1.
 * A 5-second ActionTimer starts at creation, and back is ignored while canExit is false. The timer
 * is cancelled when the screen is destroyed.
 */
package com.app.bluesun.view;

import android.os.Bundle;

import com.app.bluesun.R;

import unnamed.ActionTimer;
import unnamed.AdBinding;
import unnamed.AdClickListener;

/** Full-screen ad with a countdown: back and skip work only once the countdown has finished. */
public class Ad extends ActionBarActivity {
    public static int defaultValue;

    public AdBinding binding;
    /**
     * Starts false, so back does nothing until it is set to true.
     */
    public boolean canExit;
    public ActionTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AdBinding(getLayoutInflater().inflate(R.layout.activity_ad, null));
        setContentView(binding.root);
        binding.adView.setOnClickListener(new AdClickListener(this, 0));
        binding.skipButton.setOnClickListener(new AdClickListener(this, 1));
        // 5000 ms countdown, started right after the listeners are attached.
        countDownTimer = new ActionTimer(this, 5000L);
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        if (canExit) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so the timer cannot fire on a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
