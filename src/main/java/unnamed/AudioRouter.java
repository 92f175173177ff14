package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

/**
 * Follows the audio track's routing and hands each new output device to the sink.
 */
public final class AudioRouter {
    public final AudioSinkImpl sink;
    public final Handler handler;
    public AudioRouting.OnRoutingChangedListener routingListener;

    public AudioRouter(AudioSinkImpl sink, Handler handler) {
        this.sink = sink;
        this.handler = handler;
    }

    public static void onRoutingChanged(AudioRouter router, AudioRouting routing) {
        AudioDeviceInfo device = routing.getRoutedDevice();
        if (device != null) {
            router.handler.post(new TaskRunnable(9, router, device));
        }
    }
}
