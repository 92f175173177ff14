package unnamed;

import android.view.Choreographer;

/**
 * Runs a runnable at the next display frame.
 */
public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
