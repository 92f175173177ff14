/*
 * Receives media load callbacks for a PlaybackPlayer and only logs them. Loaded data goes to the
 * debug log with its data type and window index, and failures go to the warning log with the
 * exception attached.
 */
package unnamed;

import android.util.Log;

/** The player's analytics: its queue tracker, and the media load events it hears. */
public final class AnalyticsHub implements MediaEventListener {
    /**
     * Created with the hub and never replaced; nothing in this class feeds it events.
     */
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public final PlaybackPlayer player;

    public AnalyticsHub(PlaybackPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadData(int windowIndex, MediaPeriodKey mediaPeriodId, MediaLoadInfo info) {
        Log.d("AnalyticsHub", "load data " + info.dataType + " for window " + windowIndex);
    }

    @Override
    public void onLoadFailed(int windowIndex, MediaPeriodKey mediaPeriodId, Exception error) {
        Log.w("AnalyticsHub", "load failed for window " + windowIndex, error);
    }
}
