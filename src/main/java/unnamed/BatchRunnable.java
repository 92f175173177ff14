package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Kind 1: one frame of a FrameCallbackDispatcher (target): each callback runs its frame, those
 * that end leave the list, and the next frame is asked for while any remain.
 */
public final class BatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        FrameCallbackDispatcher dispatcher = (FrameCallbackDispatcher) target;
        long now = SystemClock.uptimeMillis();
        for (Object callback : new ArrayList(dispatcher.callbacks)) {
            if (((FrameCallback) callback).doAnimationFrame(now)) {
                dispatcher.callbacks.remove(callback);
            }
        }
        if (!dispatcher.callbacks.isEmpty()) {
            ((Choreographer) dispatcher.host.choreographer).postFrameCallback(new FrameRunnable(this));
        }
    }
}
