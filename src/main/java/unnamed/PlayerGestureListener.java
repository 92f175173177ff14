/*
 * Turns touch gestures on the Player screen into controls. Vertical scrolls change window
 * brightness on the left half and music-stream volume on the right half, showing an icon and level
 * through overlayIndicator. A confirmed single tap toggles the player controller, and a double tap
 * seeks ten seconds.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.media3.ui.PlayerView;

import com.app.bluesun.R;
import com.app.bluesun.view.Player;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GenericDispatcher overlayIndicator;
    public final Player player;
    public final AudioManager audioManager;
    /**
     * A fractional percentage, so small scroll steps add up between integer volume levels; -1
     * means not yet read from the AudioManager.
     */
    public float volumePercent = -1;

    public PlayerGestureListener(Player player, GenericDispatcher overlayIndicator) {
        this.player = player;
        this.overlayIndicator = overlayIndicator;
        this.audioManager = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returning true on onDown lets the detector go on to report scrolls and taps for this
     * gesture.
     */
    @Override public boolean onDown(MotionEvent e) { return true; }

    // Vertical swipes: left half of the screen changes brightness, right half changes volume.
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only mostly vertical scrolls act; horizontal ones are still consumed.
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            float x = e1.getX();
            // The side comes from where the gesture started, e1, not from where the finger is now.
            if (x < player.getResources().getDisplayMetrics().widthPixels / 2f) {
                try {
                    WindowManager.LayoutParams lp = player.getWindow().getAttributes();
                    float currentBrightness = lp.screenBrightness;
                    // A negative screenBrightness means the window follows the system setting, so
                    // 0.5 is taken as the starting point.
                    if (currentBrightness < 0) currentBrightness = 0.5f;
                    // distanceY is positive when the finger moves up, so upward swipes brighten; a
                    // full-height swipe changes brightness by 1.2.
                    float deltaBrightness = distanceY / player.getResources().getDisplayMetrics().heightPixels * 1.2f;
                    float newBrightness = currentBrightness + deltaBrightness;
                    // Clamped to 0.01..1, so brightness never reaches zero.
                    if (newBrightness < 0.01f) newBrightness = 0.01f;
                    if (newBrightness > 1f) newBrightness = 1f;
                    lp.screenBrightness = newBrightness;
                    player.getWindow().setAttributes(lp);
                    // For example, 0.5 gives 50, which selects the medium icon.
                    int percent = (int) (newBrightness * 100);
                    int resId;
                    if (percent <= 33) resId = R.drawable.ic_brightness_low;
                    else if (percent <= 66) resId = R.drawable.ic_brightness_medium;
                    else resId = R.drawable.ic_brightness_high;
                    overlayIndicator.showVolumeOverlay(resId, percent, 100, true);
                } catch (Exception ignored) {}
            } else {
                try {
                    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int min = 0;
                    // getStreamMinVolume exists from API 28; before that the minimum is taken as
                    // 0.
                    if (Build.VERSION.SDK_INT >= 28) min = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
                    if (volumePercent < 0) {
                        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // Read only once per listener; for example, volume 7 in a range of 0..15
                        // gives about 46.7%.
                        volumePercent = (float) (current - min) / (max - min) * 100f;
                    }
                    // A full-height upward swipe adds 100 percentage points.
                    float delta = distanceY / player.getResources().getDisplayMetrics().heightPixels * 100f;
                    volumePercent += delta;
                    if (volumePercent < 0) volumePercent = 0;
                    if (volumePercent > 100) volumePercent = 100;
                    float ratio = volumePercent / 100f;
                    // For example, 46.7% of 0..15 rounds back to level 7.
                    int target = min + Math.round(ratio * (max - min));
                    int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // Flag 0 changes the volume without the system volume UI, and the call is
                    // skipped when the level is unchanged.
                    if (target != current)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0);
                    int resId;
                    // The mute icon follows the actual level, the other icons follow the
                    // percentage.
                    if (target == 0) resId = R.drawable.ic_volume_mute;
                    else if (volumePercent <= 33) resId = R.drawable.ic_volume_low;
                    else if (volumePercent <= 66) resId = R.drawable.ic_volume_medium;
                    else resId = R.drawable.ic_volume_high;
                    // Shows the integer level out of max, where brightness shows a percent out of
                    // 100, and passes false here against true there.
                    overlayIndicator.showVolumeOverlay(resId, target, max, false);
                } catch (Exception ignored) {}
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The controller is reached through the Player held by overlayIndicator, not through
        // this.player.
        Player playerActivity = (Player) overlayIndicator.target;
        SettingsHost controller = ((PlayerView) playerActivity.playerViews.fifth).controller;
        // A visible controller is hidden; otherwise it is shown, indefinitely when the view asks
        // for that.
        if (controller != null && controller.isShowing()) {
            SettingsHost shownController = ((PlayerView) playerActivity.playerViews.fifth).controller;
            if (shownController != null) shownController.hide();
        } else {
            PlayerView playerView = (PlayerView) playerActivity.playerViews.fifth;

            boolean showIndefinitely = playerView.shouldShowControllerIndefinitely();
            playerView.showController(showIndefinitely);

        }
        return true;
    }

    // Double tap on the right half seeks forward 10 s, on the left half back 10 s.
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean isRight = e.getX() >= player.getResources().getDisplayMetrics().widthPixels / 2f;
        // No seek happens if there is no playbackManager or it holds no player.
        ApiClient playbackManager = ((Player) overlayIndicator.target).playbackManager;
        if (playbackManager != null) {
            long skip = isRight ? 10000L : -10000L;
            // For example, at 5 000 ms a right-side double tap sends 15 000 with command 5.
            long newPos = playbackManager.getCurrentPosition() + skip;
            SeekablePlayer basePlayer = (VideoPlayer) playbackManager.player;
            if (basePlayer != null) basePlayer.dispatchCommand(5, newPos);
        }
        return true;
    }
}
