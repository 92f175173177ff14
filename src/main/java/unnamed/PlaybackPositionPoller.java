/*
 * Detects playback that keeps playing at or past its known duration and reports a PlaybackError
 * once this persists for intervalMs. poll reads period, window and position from the owner's
 * player, and schedules message 3 on the owner's looper handler. The pending flag and the last
 * period and window remember which stuck episode the timer belongs to, and the timer restarts when
 * they change. Outside the stuck state it schedules message 3 for the expected end, if the
 * duration is known, and clears pending.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionPoller {
    public final FileEventStore owner;
    public final int intervalMs;
    public boolean pending;
    public Object lastPeriodUid;
    public int lastPeriodIndex, lastWindowIndex;
    public long lastRequestTime;

    public PlaybackPositionPoller(FileEventStore owner, int intervalMs) {
        this.owner = owner;
        this.intervalMs = intervalMs;
    }

    public void poll() {
        TimelinePeriod period = (TimelinePeriod) owner.period;
        LooperHandler looperHandler = (LooperHandler) owner.looperHandler;
        VideoPlayer player = (VideoPlayer) owner.videoPlayer;

        Timeline timeline = player.getTimeline();
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            int currentIndex = player.getCurrentIndex();
            periodUid = timeline.getItem(currentIndex);
        }
        int periodIndex = player.getPeriodIndex();
        int windowIndex = player.getWindowIndex();

        long currentPositionMs = player.getPosition();

        long positionMs, durationMs;
        // A known period with no period index: position becomes relative to that period's start,
        // and duration comes from the period, both converted from microseconds.
        if (periodUid != null && periodIndex == -1) {
            timeline.getPeriodByUid(periodUid, period);
            positionMs = currentPositionMs - TimeUtil.usToMs(period.positionUs);
            durationMs = TimeUtil.usToMs(period.durationUs);

        } else if (periodIndex != -1) {
            positionMs = currentPositionMs;
            durationMs = player.getDuration();
        } else {
            positionMs = currentPositionMs;
            // This value marks an unknown duration; the checks below then skip both stuck
            // detection and rescheduling.
            durationMs = -9223372036854775807L;
        }

        boolean playing = player.isPlaying();
        // Still playing at or past the known duration: report it once this lasts for intervalMs.
        if (playing && durationMs != -9223372036854775807L && positionMs >= durationMs) {
            long nowElapsed = SystemClock.elapsedRealtime();
            // A new stuck episode, or a change of period or window, restarts the timer; for
            // example, moving to window 2 while pending for window 1 reschedules instead of
            // reporting.
            if (!pending ||
                    !Objects.equals(periodUid, lastPeriodUid) ||
                    periodIndex != lastPeriodIndex ||
                    windowIndex != lastWindowIndex) {

                pending = true;
                lastRequestTime = nowElapsed;
                lastPeriodUid = periodUid;
                lastWindowIndex = windowIndex;
                lastPeriodIndex = periodIndex;

                looperHandler.removeMessages(3);
                looperHandler.handler.sendEmptyMessageDelayed(3, intervalMs);
            } else {
                long elapsedSinceRequest = nowElapsed - lastRequestTime;
                // Reports only after a full interval: with intervalMs 500, first seen at 10 000
                // and now 10 600, 600 elapsed gives an error.
                if (elapsedSinceRequest >= intervalMs) {
                    PlaybackErrorReporter errorReporter = (PlaybackErrorReporter) owner.errorReporter;
                    PlaybackStuckError stuckError = new PlaybackStuckError(3, intervalMs);
                    errorReporter.listener.onError(new PlaybackError(2, stuckError, 1003));
                }
            }
        } else {
            // Not stuck: the scheduled check is dropped and pending is cleared so the next episode
            // starts fresh.
            looperHandler.removeMessages(3);
            if (playing) {
                if (durationMs != -9223372036854775807L) {
                    player.refresh();
                    // Time left to the end, divided by unitMs and rounded up; for example, 1500 ms
                    // left with a unit of 1 gives a 1500 ms delay.
                    int delayMillis = (int) Math.ceil(
                            (durationMs - positionMs) / player.config.settings.unitMs);
                    looperHandler.handler.sendEmptyMessageDelayed(3, delayMillis);
                }
            }
            pending = false;
        }
    }
}
