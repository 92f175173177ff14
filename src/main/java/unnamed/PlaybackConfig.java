package unnamed;

import android.content.Context;

/**
 * The settings a PlaybackController is made from; timeoutMs starts unset.
 */
public final class PlaybackConfig {
    public Context context;
    public EventDispatcher eventDispatcher;
    public boolean debugEnabled;
    public TaskScheduler clock;
    public long timeoutMs = VideoPlayer.TIME_UNSET;
    public TrackSelectorFactory trackSelectorFactory;
    public Object dataSourceParams;
}
