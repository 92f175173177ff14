package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the delayed checks a FileEventStore watchdog posts to its handler: message 3 runs the
 * position poller, message 4 the refresh throttle.
 */
public final class ScheduleTask implements Handler.Callback {
    public final int kind;
    public final FileEventStore owner;

    public ScheduleTask(int kind, FileEventStore owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 3:
                ((PlaybackPositionPoller) owner.payloadBytes).poll();
                return true;
            case 4:
                ((RefreshThrottle) owner.extras).request();
                return true;
            default:
                return false;
        }
    }
}
