/*
 * Adapts one LiveStream to callbacks that report either a stream URL or a failure. A non-empty URL
 * is logged, recorded as found and played; a null or empty one makes the stream report itself
 * unavailable.
 */
package unnamed;

import android.util.Log;

import com.app.bluesun.view.LiveStream;

/**
 * kind decides what accept does: 1 hands the given string to onDataReceived, and any other value passes
 * the object on as an error.
 */
public final class LiveStreamCallback implements ErrorCallback2, ResultCallback {
    public final int kind;
    public final LiveStream stream;

    public LiveStreamCallback(LiveStream liveStream, int i) {
        this.kind = i;
        this.stream = liveStream;
    }

    @Override
    public void onDataReceived(String str) {
        LiveStream liveStream = this.stream;
        int i = LiveStream.activeCount;
        if (str != null) {
            liveStream.getClass();
            if (!str.isEmpty()) {
                Log.d(StringDecoder.decode(-24298013464588L), StringDecoder.decode(-24315193333772L).concat(str));
                // The flag is set before playStream runs, so it is already true during playback
                // start.
                liveStream.hasStreamUrl = true;
                liveStream.playStream(str);
                return;
            }
        }
        liveStream.onStreamUnavailable();
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                // A non-string object here fails the cast with ClassCastException.
                onDataReceived((String) obj);
                return;
            default:
                // Errors go to LiveStream.handleError together with this stream; a non-Throwable
                // fails the cast.
                LiveStream.handleError(this.stream, (Throwable) obj);
                return;
        }
    }
}
