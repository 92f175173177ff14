/*
 * Keyframe that holds one fixed value and always reports an end progress of 1. Its value comes
 * from handing that value as both start and end, with the stored progress, to the options'
 * interpolate.
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframe extends Keyframe {
    public final Object startValue;

    public ConstantKeyframe(ReaderOptions readerOptions, Object obj) {
        super(Collections.EMPTY_LIST);
        setOptions(readerOptions);
        this.startValue = obj;
    }

    @Override // unnamed.Keyframe
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override // unnamed.Keyframe
    public final void maybeStart() {
        if (this.options != null) {
            super.maybeStart();
        }
    }

    @Override // unnamed.Keyframe
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // unnamed.Keyframe
    public final Object getValue(Result2 result, float f) {
        return computeValue();
    }

    @Override // unnamed.Keyframe
    public final Object computeValue() {
        // With null options, for instance if maybeStart was skipped for lack of them, this method
        // throws NullPointerException.
        ReaderOptions readerOptions = this.options;
        Object obj = this.startValue;
        float f = this.progress;
        return readerOptions.interpolate(0.0f, 0.0f, obj, obj, f, f, f);
    }
}
