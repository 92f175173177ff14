package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The player engine. It stands in for decoding and rendering: nothing is decoded or drawn, but
 * the playback state is real. prepare opens the current source on a background thread (idle ->
 * buffering -> ready, or idle with an error when it cannot be opened); the position advances by
 * the clock times the speed while playing, up to the item's duration when it gives one; seeks,
 * play/pause and speed changes reach the listeners on the player's thread.
 */
public final class VideoPlayer extends SeekablePlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    // A time or duration that is not known (Long.MIN_VALUE + 1).
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Context context;
    public final MediaSourceFactory mediaSourceFactory;
    public final PlayerListener renderersFactory;
    public final LoadPolicy loadControl;
    public final Handler handler;
    public final EventListenerStore events = new EventListenerStore();
    public final TrackSelector videoTrackSelector = new TrackSelector();
    public final TrackSelector audioTrackSelector = new TrackSelector();
    public final TrackSelector controller = new TrackSelector();
    public final TrackSelector textTrackSelector = new TrackSelector();
    public PlayerState playerState = new PlayerState(ItemList.EMPTY);
    public BucketWrapper config = new BucketWrapper(new Bucket());
    public AudioConfig audioConfig;
    public PlaybackMode seekMode;
    // Stays null: no video is decoded.
    public MediaFormat videoFormat;
    public boolean initialized;
    public int streamType;
    public int mode;

    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int index;
    private PlaybackError error;
    private boolean released;
    // The position at positionRealtime; while playing it advances from there.
    private long positionMs;
    private long positionRealtime;
    // Counts loads, so a load that was overtaken by a seek, stop or new prepare is ignored.
    private int loadGeneration;
    private final Runnable endOfItem = this::onEndOfItem;

    public VideoPlayer(PlayerBuilder builder) {
        this.context = builder.context;
        this.mediaSourceFactory = builder.mediaSourceFactory;
        this.renderersFactory = builder.listener;
        this.loadControl = builder.renderersConfig == null ? null : (LoadPolicy) builder.renderersConfig.get();
        this.handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Subtitles show until they are turned off.
        textTrackSelector.setEnabled(true);
    }

    // Throws unless called on the thread the player was built on.
    public void ensureReady() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void checkThread() {
        ensureReady();
    }

    public void setMediaItems(List sources) {
        ensureReady();
        playerState = new PlayerState(new ItemList(new ArrayList(sources)));
        index = 0;
        positionMs = 0;
        positionRealtime = SystemClock.elapsedRealtime();
        events.send(l -> l.onTimelineChanged(currentItem(), 0));
        if (state != STATE_IDLE) {
            prepare();
        }
    }

    public void setMediaSources(List sources) {
        setMediaItems(sources);
    }

    public void prepare() {
        ensureReady();
        if (released) {
            return;
        }
        error = null;
        if (playerState.playlist.items.isEmpty()) {
            setState(STATE_ENDED);
        } else {
            startLoad();
        }
    }

    // Prepares the current sources again, e.g. after an error.
    public void reloadSource() {
        prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        ensureReady();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        refresh();
        this.playWhenReady = playWhenReady;
        events.send(l -> l.onPlayWhenReadyChanged(1, playWhenReady));
        playingChanged(wasPlaying);
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    public int getPlaybackState() {
        return state;
    }

    // Nothing suppresses playback in this engine (e.g. no audio focus loss).
    public int getSuppressionReason() {
        return 0;
    }

    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - positionRealtime;
        long position = positionMs + (long) (elapsed * config.settings.unitMs);
        long duration = getDuration();
        return duration == TIME_UNSET ? position : Math.min(position, duration);
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    // The current item's duration when its configuration gives one.
    public long getDuration() {
        MediaItem item = currentItem();
        return item == null || item.localConfiguration == null ? TIME_UNSET : item.localConfiguration.durationMs;
    }

    public int getCurrentIndex() {
        return index;
    }

    public int getCurrentItemIndex() {
        return index;
    }

    // The ad group and the ad in it being played: -1, as this engine inserts no ads.
    public int getPeriodIndex() {
        return -1;
    }

    public int getWindowIndex() {
        return -1;
    }

    // The tracks found in the current item: none, as nothing is decoded.
    public TrackGroups getCurrentTracks() {
        return new TrackGroups();
    }

    public Timeline getTimeline() {
        return new Timeline(playerState.playlist.items);
    }

    // Takes the clock into positionMs, so the position keeps running from now.
    public void refresh() {
        positionMs = getCurrentPosition();
        positionRealtime = SystemClock.elapsedRealtime();
    }

    public void updatePlayback() {
        ensureReady();
        refresh();
        scheduleEnd();
    }

    @Override
    public void seekTo(int command, long positionMs) {
        seekTo(index, positionMs, false);
    }

    public void scheduleRetry(int command, long positionMs) {
        seekTo(command, positionMs);
    }

    /**
     * Moves to positionMs (TIME_UNSET: the start) of the item at index. A prepared player opens
     * the source again, buffering until it is ready.
     */
    public void seekTo(int index, long positionMs, boolean repeatingCurrentItem) {
        ensureReady();
        PositionInfo oldPosition = new PositionInfo(this.index, getCurrentPosition());
        this.index = index;
        this.positionMs = positionMs == TIME_UNSET ? 0 : Math.max(0, positionMs);
        long duration = getDuration();
        if (duration != TIME_UNSET) {
            this.positionMs = Math.min(this.positionMs, duration);
        }
        positionRealtime = SystemClock.elapsedRealtime();
        PositionInfo newPosition = new PositionInfo(index, this.positionMs);
        events.send(l -> l.onPositionDiscontinuity(1, oldPosition, newPosition));
        if (state != STATE_IDLE && !playerState.playlist.items.isEmpty()) {
            startLoad();
        }
    }

    public void setPlaybackSpeed(float speed) {
        ensureReady();
        refresh();
        config.settings.unitMs = speed;
        events.send(l -> l.onPlaybackParametersChanged(new PlaybackParameters(speed)));
        scheduleEnd();
    }

    public void setConfig(BucketWrapper config) {
        ensureReady();
        refresh();
        this.config = config;
        scheduleEnd();
    }

    // Applies the default audio attributes.
    public void initialize() {
        ensureReady();
        audioConfig = AudioConfig.DEFAULT;
        initialized = true;
    }

    // Applies the default seek mode.
    public void prepareSource() {
        ensureReady();
        seekMode = PlaybackMode.DEFAULT;
    }

    public void setStreamType(int streamType) {
        ensureReady();
        this.streamType = streamType;
    }

    public void setMode(int mode) {
        ensureReady();
        this.mode = mode;
    }

    public void stopPlayback(PlaybackError error) {
        ensureReady();
        loadGeneration++;
        refresh();
        this.error = error;
        setState(STATE_IDLE);
    }

    // Stops and empties the playlist.
    public void reset() {
        stopPlayback(null);
        playerState = new PlayerState(ItemList.EMPTY);
        index = 0;
        positionMs = 0;
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        loadGeneration++;
        handler.removeCallbacks(endOfItem);
        events.listeners.clear();
        playWhenReady = false;
        state = STATE_IDLE;
    }

    private MediaItem currentItem() {
        List items = playerState.playlist.items;
        return index < items.size() ? ((MediaSource) items.get(index)).mediaItem : null;
    }

    // Opens the current source off this thread; the result is applied here unless overtaken.
    private void startLoad() {
        int generation = ++loadGeneration;
        MediaSource source = (MediaSource) playerState.playlist.items.get(index);
        setState(STATE_BUFFERING);
        Thread loader = new Thread(() -> {
            Exception failure = null;
            try {
                source.open(context);
            } catch (Exception e) {
                failure = e;
            }
            Exception result = failure;
            handler.post(() -> {
                if (generation == loadGeneration && !released) {
                    onLoaded(result);
                }
            });
        }, "VideoPlayer:load");
        loader.setDaemon(true);
        loader.start();
    }

    private void onLoaded(Exception failure) {
        if (failure == null) {
            positionRealtime = SystemClock.elapsedRealtime();
            setState(STATE_READY);
            return;
        }
        int code = failure instanceof HttpException ? ((HttpException) failure).code
                : failure instanceof FileNotFoundException ? 2005 : failure instanceof IOException ? 2000 : 1000;
        PlaybackError playbackError = new PlaybackError(0, failure, code);
        error = playbackError;
        setState(STATE_IDLE);
        events.send(l -> l.onPlayerErrorChanged(playbackError));
        events.send(l -> l.onPlayerError(playbackError));
    }

    private void onEndOfItem() {
        refresh();
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        refresh();
        state = newState;
        events.send(l -> l.onPlaybackStateChanged(newState));
        playingChanged(wasPlaying);
    }

    private void playingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            events.send(l -> l.onIsPlayingChanged(playing));
        }
        scheduleEnd();
    }

    // While playing an item of known duration, ends it when the position reaches the duration.
    private void scheduleEnd() {
        handler.removeCallbacks(endOfItem);
        long duration = getDuration();
        if (isPlaying() && duration != TIME_UNSET && config.settings.unitMs > 0) {
            long remaining = (long) ((duration - getCurrentPosition()) / config.settings.unitMs);
            handler.postDelayed(endOfItem, Math.max(0, remaining));
        }
    }
}
