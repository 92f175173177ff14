/*
 * Keeps a list of frame callbacks and posts a frame callback to the host's Choreographer when the
 * first one is added. On API 33 and later it also reads the animator duration scale and registers
 * a scale-change listener through a ScaleHolder that is created lazily. The holder keeps its
 * listener, so the listener is registered at most once per dispatcher.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher {
    public static final ThreadLocal threadInstance = new ThreadLocal();
    public final Host host;
    public final CallbackTimeSource timeSource;
    public final ArrayList callbacks;
    public final Storage scaleCallback;
    public final BatchRunnable frameCallback;
    public boolean scaleEnabled;
    public float durationScale;
    public ScaleHolder holder;

    public FrameCallbackDispatcher(final Host host) {
        this.timeSource = new CallbackTimeSource(0);
        this.callbacks = new ArrayList();
        this.scaleCallback = new Storage(4, this);
        this.frameCallback = new BatchRunnable(1, this);
        this.scaleEnabled = false;
        this.durationScale = 1.0f;
        this.host = host;
    }
    
    public final void addCallback(final FrameCallback callback) {
        // A frame callback is posted only when the list is empty, so adding to a non-empty list
        // posts nothing new.
        if (this.callbacks.size() == 0) {
            ((Choreographer) this.host.choreographer).postFrameCallback(new FrameRunnable(this.frameCallback));
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                ScaleHolder holder;
                if ((holder = this.holder) == null) {
                    holder = new ScaleHolder();
                    holder.owner = this;
                    this.holder = holder;
                }
                // The listener is made and registered only while the holder has none, so later
                // empty-to-non-empty transitions don't register duplicate listeners.
                if ((ScaleCallback) holder.callback == null) {
                    final ScaleCallback value = new ScaleCallback(holder);
                    holder.callback = value;
                    ValueAnimator.registerDurationScaleChangeListener(value);
                }
            }
        }
        // A callback already in the list is skipped, so adding it twice still leaves one entry.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }
}
