package com.example.stevenyang.snowfalling;

// Stand-in for the snowfalling library's SnowFlakesLayout: a RelativeLayout that the app's ActionTimer fills with falling flakes.

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.app.bluesun.R;

import java.util.Random;

public class SnowFlakesLayout extends RelativeLayout {
    public final Context context;
    public final Random random = new Random();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int flakeResource = R.drawable.snow_flake;
    public int minSize = 10, maxSize = 30;
    public boolean randomSize = true, rotate, fade;
    /** Room the flakes spawn across and fall through, in px. */
    public float width, fallDistance;
    /** How long one flake falls, and how long one round of spawning lasts, in ms. */
    public long duration = 5000, animateDuration = 5000;
    /** Time between two flakes of a round, in ms. */
    public long generateSnowTiming = 200;
    /** With enablePlus each new round makes flakes up to plus px larger, until maxSize reaches mmax. */
    public boolean enablePlus;
    public int mmax, plus;
    public CountDownTimer snowTimer;

    public SnowFlakesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        width = getResources().getDisplayMetrics().widthPixels;
        fallDistance = getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            width = w;
            fallDistance = h;
        }
    }

    /** Shows the layout; the flakes come from the timer the caller starts. */
    public void start() {
        setVisibility(VISIBLE);
    }

    public void setAnimateDuration(int ms) {
        duration = animateDuration = ms;
    }

    public void setGenerateSnowTiming(int ms) {
        generateSnowTiming = ms;
    }

    public void setEnableRandomCurving(boolean enable) {
        rotate = enable;
    }

    public void setEnableAlphaFade(boolean enable) {
        fade = enable;
    }
}
