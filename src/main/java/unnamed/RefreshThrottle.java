/*
 * Detects a player that stays in one playback state too long. Each request either stops tracking
 * when playback is not active, starts a timer by posting message 4 delayed by delayMillis, or,
 * when the state is unchanged since the timer began, reports a PlaybackError once delayMillis has
 * passed. The handler, player, scheduler and core are all read from fields of the shared
 * FileEventStore.
 */
package unnamed;

import android.os.SystemClock;

public final class RefreshThrottle {
    public final FileEventStore source;
    public final int delayMillis;
    public long lastRequestMillis;
    public int lastArg;
    public boolean requestPending;

    public RefreshThrottle(FileEventStore source, int delayMillis) {
        this.source = source;
        this.delayMillis = delayMillis;
    }

    public final void refresh() {
        request();
    }

    public final void request() {
        LooperHandler handler = (LooperHandler) source.autoMetadata;
        VideoPlayer player = (VideoPlayer) source.uptimeMillis;
        int state = player.getPlaybackState();

        // Only track while playback is wanted, not held back for reason 1 or 4, and the state is neither 0 nor 1
        if (!(player.isPlayWhenReady() && player.getSuppressionReason() != 1 && player.getSuppressionReason() != 4
                && state != 0 && state != 1)) {
            // Message 4 is removed only while a timer runs; clearing the flag makes the next
            // active request start a new timer.
            if (requestPending) {
                handler.removeMessages(4);
            }
            requestPending = false;
            return;
        }

        TaskScheduler scheduler = (TaskScheduler) source.eventMillis;
        scheduler.getClass();
        // elapsedRealtime keeps counting regardless of wall-clock changes, so the measured gap
        // reflects real elapsed time.
        long now = SystemClock.elapsedRealtime();

        // A changed state restarts the timer: with a delay of 1000, state 2 at t=0 and state 3 at
        // t=600 move the start to 600, so no error comes before t=1600.
        if (requestPending && lastArg == state) {
            // Same state for the whole delay: report it as a timeout
            if (now - lastRequestMillis >= delayMillis) {
                PlayerCore core = (PlayerCore) source.controller;
                PlaybackStuckError error = new PlaybackStuckError(4, delayMillis);
                core.errorReporter.report(new PlaybackError(2, error, 1003));
            }
            // The start time is not reset here, so every later call with the same state after the
            // delay reports again.
            return;
        }
        requestPending = true;
        lastRequestMillis = now;
        lastArg = state;
        // Removing any queued message 4 first leaves at most one delayed message pending.
        handler.removeMessages(4);
        handler.messageHandler.sendEmptyMessageDelayed(4, delayMillis);
    }
}
