package unnamed;

import com.google.android.gms.cast.MediaInfo;

/**
 * The remote media of a cast session as a control bound to it reads it, with the listeners it
 * tells of changes.
 */
public interface RemoteMedia {
    void addListener(MediaListener listener);

    void removeListener(MediaListener listener);

    boolean hasMedia();

    boolean isLiveStream();

    boolean isSeekable();

    boolean isPlaying();

    boolean isMuted();

    MediaInfo getMediaInfo();

    boolean isLoading();

    long getMediaPosition();

    PlaybackStatus getPlaybackStatus();
}
