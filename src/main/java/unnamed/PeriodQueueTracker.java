package unnamed;

import java.util.HashMap;

/**
 * Follows a player's queue of media periods for analytics: the queue, the periods being played
 * and read, the current one, and the timeline each belongs to (DispatchRunnable2 kind 9).
 */
public final class PeriodQueueTracker {
    public Object queue = ArrayList2.EMPTY;
    public MediaPeriodKey playingPeriod;
    public MediaPeriodKey readingPeriod;
    public MediaPeriodKey currentPeriod;
    public final TimelinePeriod period = new TimelinePeriod();
    public final HashMap<MediaPeriodKey, Timeline> timelines = new HashMap<>();

    /** The queued period the player is in, else the playing one when it matches, else null. */
    public static MediaPeriodKey findCurrentPeriod(PlaybackPlayer player, ArrayList2 queue, MediaPeriodKey playing, TimelinePeriod period) {
        Timeline timeline = player.currentTimeline();
        Object uid = timeline == null || timeline.isEmpty() ? null : timeline.getItem(player.currentPeriodIndex());
        for (Object item : queue) {
            MediaPeriodKey key = (MediaPeriodKey) item;
            if (key.periodUid.equals(uid)) return key;
        }
        if (playing != null && playing.periodUid.equals(uid)) return playing;
        return null;
    }

    /** Every tracked period now belongs to the given timeline. */
    public void updateTimelines(Timeline timeline) {
        timelines.clear();
        for (Object item : (ArrayList2) queue) timelines.put((MediaPeriodKey) item, timeline);
        if (playingPeriod != null) timelines.put(playingPeriod, timeline);
        if (readingPeriod != null) timelines.put(readingPeriod, timeline);
        if (currentPeriod != null) timelines.put(currentPeriod, timeline);
    }
}
