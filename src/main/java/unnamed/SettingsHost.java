/*
 * Inflates the given layout into itself, starts hidden, and drives its views from the player
 * field, which may stay null. show and hide switch visibility, and each real change goes to the
 * PlayerView's visibility listener. show also runs refreshSettings, which posts progressUpdate a
 * second ahead while the controller is visible. hideAction and progressUpdate are both posted on
 * this view, so hide cancels both. The speed button opens a popup list whose rows pair
 * SPEED_LABELS with SPEEDS by index.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;

import java.util.Locale;

/**
 * A PlayerView's controller: the controller layout over the video. While shown it keeps the
 * position, duration, time bar and play/pause icon current; shown for a playing player it hides
 * after SHOW_TIMEOUT_MS. exo_playback_speed opens the speed list (dialog).
 */
public final class SettingsHost extends FrameLayout {
    public static final int SHOW_TIMEOUT_MS = 5000;
    /**
     * Parallel with SPEED_LABELS: label i names SPEEDS[i], so both arrays must keep the same
     * length and order.
     */
    public static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public static final String[] SPEED_LABELS = {"0.25x", "0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"};

    public final PlayerView playerView;
    public final TaskRunner2 progressUpdate = new TaskRunner2(11, this);
    /**
     * One Runnable is kept so show and hide cancel the same pending hide through removeCallbacks;
     * a new lambda each time would not match.
     */
    public final Runnable hideAction = this::hide;
    public VideoPlayer player;
    public PopupWindow dialog;

    public SettingsHost(Context context, int layoutId, PlayerView playerView) {
        super(context);
        this.playerView = playerView;
        // The layout becomes children of this view, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(layoutId, this);
        View speed = findViewById(R.id.exo_playback_speed);
        // A layout without a speed button is allowed; the listener is set only when the view
        // exists.
        if (speed != null) {
            speed.setOnClickListener(this::showSpeeds);
        }
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show(boolean indefinitely) {
        // Cancels an earlier timer, so a repeated show restarts the countdown instead of hiding
        // early.
        removeCallbacks(hideAction);
        setVisibility(VISIBLE);
        refreshSettings();
        // The auto-hide is armed only when not asked to stay and a player exists and is playing; a
        // paused player keeps the controller up.
        if (!indefinitely && player != null && player.isPlaying()) {
            postDelayed(hideAction, SHOW_TIMEOUT_MS);
        }
        visibilityChanged();
    }

    public void hide() {
        removeCallbacks(hideAction);
        // Also stops the progress loop, so no update runs on a hidden controller.
        removeCallbacks(progressUpdate);
        // Only a real change reaches the listener; hiding an already hidden controller reports
        // nothing.
        if (isShowing()) {
            setVisibility(GONE);
            visibilityChanged();
        }
    }

    // Updates the progress views from the player, then again every second while shown.
    public void refreshSettings() {
        // Removing first keeps at most one pending update when show, applyFactor and the timer all
        // call in.
        removeCallbacks(progressUpdate);
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        TextView positionText = findViewById(R.id.exo_position);
        if (positionText != null) {
            positionText.setText(formatTime(position));
        }
        TextView durationText = findViewById(R.id.exo_duration);
        if (durationText != null) {
            // An unknown duration shows as 00:00 rather than a formatted TIME_UNSET.
            durationText.setText(formatTime(duration == VideoPlayer.TIME_UNSET ? 0 : duration));
        }
        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);
        if (timeBar != null) {
            timeBar.setDuration(duration == VideoPlayer.TIME_UNSET ? 0 : duration);
            timeBar.setPosition(position);
        }
        ImageView playPause = findViewById(R.id.exo_play_pause);
        if (playPause != null) {
            // The icon shows what a tap would do: pause while playWhenReady is true.
            playPause.setImageResource(player.isPlayWhenReady() ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
        }
        if (isShowing()) {
            postDelayed(progressUpdate, 1000);
        }
    }

    // Plays at factor times normal speed and closes the speed list.
    public static void applyFactor(SettingsHost host, float factor) {
        if (host.player != null) {
            host.player.setPlaybackSpeed(factor);
        }
        host.refreshSettings();
    }

    private void showSpeeds(View anchor) {
        MediaListAdapter adapter = new MediaListAdapter(this, SPEED_LABELS, SPEEDS);
        // With no player, 1f is used, which preselects Normal at index 3.
        float speed = player == null ? 1f : player.config.settings.unitMs;
        for (int i = 0; i < SPEEDS.length; i++) {
            // Exact float match: a speed outside SPEEDS leaves the adapter's default selection.
            if (SPEEDS[i] == speed) {
                adapter.selectedPosition = i;
            }
        }
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        dialog = new PopupWindow(list, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        dialog.showAsDropDown(anchor);
    }

    private void visibilityChanged() {
        if (playerView.controllerVisibilityListener != null) {
            playerView.controllerVisibilityListener.onVisibilityChanged(getVisibility());
        }
    }

    // 65000 ms gives "01:05", 3725000 ms gives "1:02:05".
    private static String formatTime(long ms) {
        // Negative times clamp to zero, and division truncates, so 59999 ms gives 00:59.
        long seconds = Math.max(0, ms) / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
