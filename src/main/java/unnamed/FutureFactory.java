package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.app.bluesun.view.Player;
import com.google.android.gms.cast.MediaInfo;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Six slots whose contents depend on the owner. The player screen keeps its views here
 * (first: gesture feedback panel, second: its icon, third: its slider, fourth: its text,
 * fifth: the PlayerView, sixth: the loading indicator) and, in another instance, its cast
 * manager (first: CastContext, second: current CastSession, third: CastListener, fourth: the
 * remote client listener, fifth: the Player, sixth: the TaskHolder it posts with).
 */
public final class FutureFactory {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    // As a sign-in client's settings: the scopes it asks for (a Set)
    public Object scopes;

    // As the cast manager: keeps the session; with load, or for a session it did not keep yet (a
    // screen opened during a session), plays the screen's stream on the receiver from the local
    // position, pauses local playback and opens the expanded controls once the receiver has the
    // media (ReleasableRef, kept in fourth).
    public void attachSession(CastSession session, boolean load) {
        boolean kept = second == session;
        second = session;
        if (!load && kept) {
            return;
        }
        Player player = (Player) fifth;
        long position = 0;
        long duration = -1;
        VideoPlayer local = player.playbackManager == null ? null : (VideoPlayer) player.playbackManager.player;
        if (local != null) {
            position = local.getCurrentPosition();
            duration = local.getDuration() == VideoPlayer.TIME_UNSET ? -1 : local.getDuration();
            local.setPlayWhenReady(false);
        }
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, player.displayTitle);
        if (!TextUtils.isEmpty(player.channelName)) {
            metadata.images.add(Uri.parse(player.channelName));
        }
        boolean live = player.contentType == 1;
        ReleasableRef listener = new ReleasableRef(this);
        fourth = listener;
        session.remoteMediaClient.addListener(listener);
        session.remoteMediaClient.load(new MediaInfo(player.videoUrl, live ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED,
                live ? -1 : duration, metadata), true, position);
    }

    // The slot at position (0 for first to 5 for sixth) as a finished future
    public ListenableFuture createFuture(int position) {
        Object[] slots = {first, second, third, fourth, fifth, sixth};
        return Futures.immediateFuture(slots[position]);
    }
}
