package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over its keyframes: the progress it is at, the value for that progress, and
 * the listeners told when it changes. A value callback (options), when set, gives the values.
 */
public abstract class Keyframe {
    public final List keyframes;
    public final List<Runnable> listeners = new ArrayList<>();
    public ReaderOptions options;
    public float progress;

    public Keyframe(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setOptions(ReaderOptions options) {
        this.options = options;
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            maybeStart();
        }
    }

    // Tells the listeners that the value changed.
    public void maybeStart() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public abstract float getEndProgress();

    public abstract Object getValue(Result2 keyframe, float keyframeProgress);

    public abstract Object computeValue();
}
