/*
 * One CountDownTimer subclass drives several unrelated screens. Each constructor fixes a type code
 * and a target object, and onTick and onFinish switch on that code, cast the target back and act
 * on it. Ad and OneBit targets get a per-second countdown label and then an exit control.
 * WebPlayer targets load a page on finish and cancel a timer held by their host, and Main
 * refreshes tab visibility on each tick. SeriesDetails fires almost at once to open an episode,
 * and Callback targets are notified on finish. Any other code treats the target as a snow layout
 * that adds one animated flake per tick.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.bluesun.R;
import com.app.bluesun.view.Ad;
import com.app.bluesun.view.Main;
import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.SeriesDetails;
import com.example.stevenyang.snowfalling.SnowFlakesLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public final class ActionTimer extends CountDownTimer {
    /**
     * Branch selector read by both onTick and onFinish. The target's runtime class must match the
     * type set by the constructor, or the casts in those methods throw ClassCastException.
     */
    public final int type;
    public final Object target;

    /**
     * Type 5 does nothing on ticks and calls onComplete once the full duration has passed. The
     * 1000 ms interval only schedules those empty ticks.
     */
    public ActionTimer(long duration, Callback r) {
        super(duration, 1000);
        type = 5;
        target = r; }

    private void skipMinute(long millisUntilFinished) { }

    private void skipSecond(long millisUntilFinished) { }

    private void skipHalfSecond(long millisUntilFinished) { }

    private void skipTick(long millisUntilFinished) { }

    private void skipAll() { }

    @Override
    public final void onFinish() {
        switch (type) {
            case 0: {
                final Ad ad = (Ad) target;

                // The ad can be left only after the countdown completes. At that point the skip
                // button appears and the countdown text is replaced.
                ad.canExit = true;
                ad.binding.skipButton.setVisibility(View.VISIBLE);
                ad.binding.countdownView.setText(StringDecoder.decode(-19066743298060L));
                return;
            }
            case 1: {
                WebPlayer webPlayer = (WebPlayer) target;
                String url = StringDecoder.decode(-19835542444044L);
                webPlayer.webView.loadUrl(url);
                // Type 1 cancels the host's longTimer after loading its page. Type 2 below does
                // the same with shortTimer.
                webPlayer.host.longTimer.cancel();
                return;
            }
            case 2: {
                WebPlayer webPlayer = (WebPlayer) target;
                String url = StringDecoder.decode(-20874924529676L);
                webPlayer.webView.loadUrl(url);
                webPlayer.host.shortTimer.cancel();
                return;
            }
            // Main gets no finish action; all of its work happens in onTick.
            case 3:
                break;
            case 4: {
                OneBit oneBit = (OneBit) target;
                oneBit.canExit = true;
                oneBit.views.closeView.setVisibility(View.VISIBLE);
                // Clears the remaining-seconds label that onTick keeps writing.
                oneBit.views.timeView.setText("");
                break;
            }
            case 5:
                ((Callback) target).onComplete();
                return;
            case 6: {
                SeriesDetails context = (SeriesDetails) target;
                // An episode string containing the decoded marker holds several links. Each split
                // part becomes a dialog entry labelled with a fixed prefix and its 1-based index.
                // ItemClickListener receives the full list so it can resolve the chosen entry.
                if(context.currentEpisode.contains(StringDecoder.decode(-51029889914892L))){
                    MaterialAlertDialogBuilder alertDailog = new MaterialAlertDialogBuilder(context,R.style.ThemeOverlay_App_MaterialAlertDialog);
                    String[] sarr = context.currentEpisode.split(StringDecoder.decode(-51738559518732L));
                    ArrayList<String> sarray = new ArrayList<>(Arrays.asList(sarr));
                    CharSequence[] cs = new CharSequence[sarray.size()];
                    // Example: three parts give three entries, ending in 1, 2 and 3.
                    for (int i=0; i < sarray.size(); i++) {
                        cs[i] = StringDecoder.decode(-51747149453324L) + (i + 1);
                    }
                    alertDailog.setTitle(StringDecoder.decode(-51781509191692L));
                    alertDailog.setItems(cs, new ItemClickListener(context, sarray, 1));
                    alertDailog.show();
                }else{
                    // Single-link case. A link carrying the redirect tag is opened as a web page
                    // once the tag is replaced. Any other link goes to the download manager
                    // together with the screen's cacheKey.
                    String redirectTag = context.getString(R.string.redirect_tag);
                    if (context.currentEpisode.contains(redirectTag)) {
                        context.openWebPage(context.currentEpisode.replace(redirectTag, StringDecoder.decode(-51038479849484L)));
                    } else {
                        DownloadManagerHelper.openInDownloadManager(context, context.currentEpisode, context.cacheKey, StringDecoder.decode(-51042774816780L));
                    }
                }
                return;
            }
            default: {
                final SnowFlakesLayout snowFlakesLayout = ((SnowFlakesLayout) target);

                // Ending the snow run cancels the layout's snowTimer. Further work is handed to a
                // DelayedAction posted on the layout's handler instead of running inside this
                // callback.
                snowFlakesLayout.snowTimer.cancel();
                snowFlakesLayout.handler.post(new DelayedAction(6, snowFlakesLayout));
                return;
            }
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        switch (type) {
            case 0: {
                final Ad ad = (Ad) target;

                // Adding 1 rounds up, so the label never shows 0. With 4300 ms left it shows 5,
                // and with 200 ms left it shows 1.
                final long remainingSeconds = millisUntilFinished / 1000 + 1;

                final TextView countdownTextView = ad.binding.countdownView;
                countdownTextView.setText(StringDecoder.decode(-19062448330764L) + remainingSeconds);
                return;
            }
            case 1:
            case 2:
                break;
            case 3: {
                Main main = (Main) target;

                int initialFlag = Main.initialFlag;
                // Runs every 400 ms for the 15 seconds this timer lasts.
                main.updateVisibilityForTab();
                break;
            }
            case 4: {
                OneBit oneBit = (OneBit) target;
                // Same round-up as the ad countdown, here with 880 ms steps.
                long remaining = millisUntilFinished / 1000 + 1;
                oneBit.views.timeView.setText("" + remaining);
                return;
            }
            case 5:
            case 6:
                return;
            default: {
                final SnowFlakesLayout snowFlakesLayout = (SnowFlakesLayout) target;
                Random random = snowFlakesLayout.random;

                ImageView snowView = new ImageView(snowFlakesLayout.context);
                snowView.setClickable(false);
                snowView.setImageResource(snowFlakesLayout.flakeResource);
                int width, height;
                // The size is maxSize unless randomSize is set; then it falls in [minSize, minSize
                // + maxSize - 1]. For example, min 10 and max 30 give 10 to 39. maxSize must be
                // positive or nextInt throws.
                int flakeSize = snowFlakesLayout.maxSize;
                if (snowFlakesLayout.randomSize) {
                    flakeSize = random.nextInt(flakeSize) + snowFlakesLayout.minSize;
                }
                width = height = flakeSize;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

                // The left margin is width - flakeSize - r, with r in [1, width]. For width 1000
                // and flake 20, the margin ranges from 979 down to -20, so a flake can start
                // partly off the left edge. The width must be at least 1 for nextInt.
                params.setMargins((int) (snowFlakesLayout.width - width - (random.nextInt((int) snowFlakesLayout.width) + 1)), 0, 0, 0);
                snowFlakesLayout.addView(snowView, params);

                final RotateAnimation rotateAnimation;
                AnimationSet animationSet;
                animationSet = new AnimationSet(false);
                // The flake falls from 30 px above its laid-out position to fallDistance, with a
                // fixed 1 px horizontal offset. AnimationSet(false) lets each child keep its own
                // interpolator.
                TranslateAnimation translateAnimation = new TranslateAnimation(1.0f, 1.0f, -30.0f, snowFlakesLayout.fallDistance);
                translateAnimation.setDuration(snowFlakesLayout.duration);
                animationSet.addAnimation(translateAnimation);

                if (snowFlakesLayout.rotate) {
                    // The angle falls in [-90, 89] degrees. Rotation starts after a tenth of the
                    // fall duration.
                    int rotateDegree = random.nextInt(180) - 90;
                    rotateAnimation = new RotateAnimation(0, rotateDegree);

                    rotateAnimation.setStartOffset(snowFlakesLayout.duration / 10);
                    rotateAnimation.setDuration(snowFlakesLayout.duration);
                    animationSet.addAnimation(rotateAnimation);
                }

                if (snowFlakesLayout.fade) {
                    // The flake fades from full to 30% opacity over the whole fall.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.3f);
                    alphaAnimation.setDuration(snowFlakesLayout.duration);
                    animationSet.addAnimation(alphaAnimation);
                }


                animationSet.setAnimationListener(new SnowAnimationListener(snowFlakesLayout, snowView));

                // The set is also stored on the view under tag_countdown_timer, so it can be
                // reached from the view alone.
                snowView.setTag(R.id.tag_countdown_timer, animationSet);
                snowView.setAnimation(animationSet);
                animationSet.startNow();
                return;
            }
        }
    }

    /**
     * The snow timer uses type 7 and falls into both default branches. The step sets how often a
     * flake is added.
     */
    public ActionTimer(SnowFlakesLayout target, long duration, long step) {
        super(duration, step);
        type = 7;
        this.target = target;
    }

    /**
     * The ad countdown ticks every 900 ms; see onTick for how the label rounds.
     */
    public ActionTimer(final Ad ad, long millis) {
        super(millis, 900);
        type = 0;
        this.target = ad; }

    public ActionTimer(final OneBit oneBit, final long duration) {
        super(duration, 880);
        type = 4;
        this.target = oneBit; }

    public ActionTimer(Main main) {
        super(15000, 400);
        type = 3;
        target = main; }

    /**
     * The duration is 1 ms, so onFinish follows almost at once and the single tick does nothing.
     */
    public ActionTimer(SeriesDetails seriesDetails){
        super(1, 1000);
        type = 6;
        this.target = seriesDetails; }

    public ActionTimer(WebPlayer target) {
        super(4000, 900);
        type = 1;
        this.target = target; }

    /**
     * The byte parameter only selects this overload: type 2, finishing after 2 s instead of 4 s.
     */
    public ActionTimer(WebPlayer target, byte dummy) {
        super(2000, 900);
        type = 2;
        this.target = target; }
}
