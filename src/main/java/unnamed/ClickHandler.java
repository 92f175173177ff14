/*
 * Dispatches a click by the owner's type. A Player gets the player-screen action for kind, a
 * MovieListFragment gets the Hollywood-page action, and any other owner gets nothing. Most player
 * actions go through the VideoPlayer reached via the playback manager, and they quietly do nothing
 * when there is none.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.media3.ui.PlayerView;

import com.app.bluesun.R;
import com.app.bluesun.view.Player;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Click listener chosen by kind. For the player screen: 0 rewind, 1 the controller's backdrop,
 * 2 scale, 3 tracks, 4 lock, 5 subtitles on/off, 6 picture-in-picture, 7 unlock, 8 load a
 * subtitle file, 9 play/pause, 10 fast forward.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Sets the rewind and fast-forward step, so at 65 000 ms a rewind targets 55 000 ms.
     */
    public static final long SEEK_STEP_MS = 10000;
    // The scale modes in the order the scale button steps through them: icon and resize mode.
    public static final int[] SCALE_ICONS = {android.R.drawable.ic_menu_gallery, android.R.drawable.ic_menu_zoom,
            android.R.drawable.ic_menu_sort_by_size, android.R.drawable.ic_menu_view, android.R.drawable.ic_menu_crop};
    /**
     * These entries are indexed in step with SCALE_ICONS by the player's current scaleMode. Both
     * arrays must keep the same length and order, and scaleMode must stay within 0 to 4, or the
     * lookup throws.
     */
    public static final int[] SCALE_RESIZE_MODES = {3, 4, 1, 2, 0};

    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Player) {
            onPlayerClick((Player) owner, view);
        } else if (owner instanceof MovieListFragment) {
            onMovieListClick((MovieListFragment) owner);
        }
    }

    /** The Hollywood page: 0 retry, 1 to 3 search presets (Dual, English, Hindi), 4 the search box (keyboard). */
    private void onMovieListClick(MovieListFragment fragment) {
        switch (kind) {
            case 0:
                fragment.fetchHollywoodList();
                return;
            case 1:
                fragment.views.search.setText(R.string.search_dual);
                return;
            case 2:
                fragment.views.search.setText(R.string.search_english);
                return;
            case 3:
                fragment.views.search.setText(R.string.search_hindi);
                return;
            // Every kind other than 0 to 3, not just 4, toggles the soft keyboard.
            default:
                ((InputMethodManager) fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
        }
    }

    private void onPlayerClick(Player player, View view) {
        // This is null when the screen has no playback manager, and each case that uses the player
        // checks for that.
        VideoPlayer videoPlayer = player.playbackManager == null ? null : (VideoPlayer) player.playbackManager.player;
        switch (kind) {
            case 0:
            case 10:
                if (videoPlayer != null) {
                    // Rewind and fast forward differ only in the step's sign. The sum is not
                    // clamped here, so at 3 000 ms a rewind passes -7 000 ms to seekTo.
                    long step = kind == 0 ? -SEEK_STEP_MS : SEEK_STEP_MS;
                    videoPlayer.seekTo(5, videoPlayer.getCurrentPosition() + step);
                }
                return;
            case 1: {
                SettingsHost controller = ((PlayerView) player.playerViews.fifth).controller;
                if (controller != null) {
                    controller.hide();
                }
                return;
            }
            case 2: {
                int mode = player.scaleMode;
                // Looks up the icon and resize mode of the current scaleMode and hands all three
                // to cycleScaleMode.
                player.cycleScaleMode(mode, SCALE_ICONS[mode], SCALE_RESIZE_MODES[mode]);
                return;
            }
            case 3:
                // Shows a toast only when there is no player or it reports no track groups;
                // otherwise this click does nothing.
                if (videoPlayer == null || videoPlayer.getCurrentTracks().groups.isEmpty()) {
                    Toast.makeText(player, R.string.player_no_tracks, Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
            case 7: {
                // Lock and unlock set the same two flags and swap the visibility of the control
                // layer and the unlock button, so exactly one of them shows.
                boolean lock = kind == 4;
                player.isLocked = lock;
                player.backPressBlocked = lock;
                player.controlViews.controlLayer.setVisibility(lock ? View.GONE : View.VISIBLE);
                player.controlViews.unlock.setVisibility(lock ? View.VISIBLE : View.GONE);
                return;
            }
            case 5:
                if (videoPlayer != null) {
                    // Flips the text track selector and dims the button to half opacity while
                    // subtitles are off.
                    boolean enabled = !videoPlayer.textTrackSelector.enabled;
                    videoPlayer.textTrackSelector.setEnabled(enabled);
                    view.setAlpha(enabled ? 1f : 0.5f);
                }
                return;
            case 6:
                Player.enterPipMode(player);
                return;
            case 8:
                // The choose button hands off to DialogClickListener, and cancel only closes the
                // dialog.
                new MaterialAlertDialogBuilder(player, R.style.ThemeOverlay_App_MaterialAlertDialog)
                        .setTitle(R.string.subtitle_title)
                        .setMessage(R.string.subtitle_message)
                        .setPositiveButton(R.string.subtitle_choose, new DialogClickListener(player, 4))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            case 9:
                if (videoPlayer != null) {
                    // When playback has ended, a click restarts from 0 and plays instead of
                    // toggling play-when-ready.
                    if (videoPlayer.getPlaybackState() == VideoPlayer.STATE_ENDED) {
                        videoPlayer.seekTo(5, 0);
                        videoPlayer.setPlayWhenReady(true);
                    } else {
                        videoPlayer.setPlayWhenReady(!videoPlayer.isPlayWhenReady());
                    }
                    // The icon follows play-when-ready as read after the change, so it shows pause
                    // while playback is requested.
                    player.controlViews.playPause.setImageResource(videoPlayer.isPlayWhenReady()
                            ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
                }
                return;
        }
    }
}
