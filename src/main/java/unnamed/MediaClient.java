package unnamed;

import android.os.SystemClock;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;

/**
 * The remote media of a cast session: whether media is loaded, whether it is live, its seekable
 * range and its position. The receiver is a stand-in device: this client keeps the loaded media,
 * play/pause, mute, the ad playing and the position (moving by the clock while playing), and tells
 * its listeners of each change.
 */
public final class MediaClient implements RemoteMedia, ReleaseTarget {
    public boolean mediaSession;
    public boolean liveStream;
    public long seekableStartMs;
    public long liveEdgeMs;
    public long positionMs;
    // When positionMs was set, in elapsed-realtime ms
    public long positionSetAt;
    public MediaInfo mediaInfo;
    public boolean playing;
    public boolean muted;
    // Set while a load is being sent
    public boolean loading;
    // The ad playing, or null
    public AdBreakInfo currentAd;
    public final ArrayList<MediaListener> listeners = new ArrayList<>();
    public CastDevice device;

    @Override
    public DeviceInfo resolveDevice() {
        if (device == null) {
            return null;
        }
        DeviceInfo info = new DeviceInfo();
        info.deviceId = device.deviceId;
        return info;
    }

    public boolean hasMediaSession() {
        return mediaSession;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public void seek(SeekOptions options) {
        positionMs = options.toLiveEdge ? liveEdgeMs : options.positionMs;
        positionSetAt = SystemClock.elapsedRealtime();
        notifyStatus();
    }

    // Loads media on the receiver at position (ms), playing at once when autoplay is set.
    public void load(MediaInfo info, boolean autoplay, long position) {
        loading = true;
        for (MediaListener listener : new ArrayList<>(listeners)) {
            listener.onSendingRemoteMediaRequest();
        }
        mediaInfo = info;
        mediaSession = true;
        liveStream = info.streamType == MediaInfo.STREAM_TYPE_LIVE;
        seekableStartMs = 0;
        liveEdgeMs = position;
        currentAd = null;
        positionMs = position;
        positionSetAt = SystemClock.elapsedRealtime();
        playing = autoplay;
        loading = false;
        notifyStatus();
    }

    public void togglePlayback() {
        positionMs = getStreamPosition();
        positionSetAt = SystemClock.elapsedRealtime();
        playing = !playing;
        notifyStatus();
    }

    public void toggleMute() {
        muted = !muted;
        notifyStatus();
    }

    // The media is gone from the receiver (its session ended).
    public void stop() {
        mediaSession = false;
        mediaInfo = null;
        playing = false;
        currentAd = null;
        notifyStatus();
    }

    @Override
    public void skipAd() {
        currentAd = null;
        for (MediaListener listener : new ArrayList<>(listeners)) {
            listener.onBreakStatusUpdated();
        }
        notifyStatus();
    }

    // Tells the listeners the current status again.
    public void requestStatus() {
        notifyStatus();
    }

    public void notifyStatus() {
        for (MediaListener listener : new ArrayList<>(listeners)) {
            listener.onStatusUpdated();
        }
    }

    @Override
    public void addListener(MediaListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(MediaListener listener) {
        listeners.remove(listener);
    }

    // The position now, held at the media's end.
    @Override
    public long getStreamPosition() {
        if (!mediaSession) {
            return 0;
        }
        long position = positionMs + (playing ? SystemClock.elapsedRealtime() - positionSetAt : 0);
        long duration = mediaInfo.streamDuration;
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public long getMediaPosition() {
        return getStreamPosition();
    }

    @Override
    public boolean hasMedia() {
        return hasMediaSession();
    }

    @Override
    public boolean isActive() {
        return hasMediaSession();
    }

    @Override
    public boolean isSeekable() {
        return mediaSession && (!liveStream || liveEdgeMs > seekableStartMs);
    }

    @Override
    public boolean isPlaying() {
        return mediaSession && playing;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public MediaStatusInfo getMediaStatus() {
        if (!mediaSession) {
            return null;
        }
        return new MediaStatusInfo(currentAd != null, currentAd,
                liveStream ? new MediaLiveSeekableRange(seekableStartMs, liveEdgeMs) : null);
    }

    @Override
    public PlaybackStatus getPlaybackStatus() {
        return getMediaStatus();
    }
}
