package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

/**
 * A progress indicator's look, read from its attributes: the track's thickness, the rounded
 * length at each end of the indicator (its corner radius), the gap between indicator and track,
 * and the indicator's colours.
 */
public abstract class BaseIndicatorSpec {
    public int thickness;
    public int cornerRadius;
    public int indicatorGap;
    public int[] indicatorColors;

    public BaseIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        thickness = a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_trackThickness, 0);
        cornerRadius = Math.min(a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_trackCornerRadius, 0), thickness / 2);
        indicatorGap = a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_indicatorTrackGapSize, 0);
        indicatorColors = new int[] {a.getColor(R.styleable.BaseProgressIndicator_indicatorColor, 0)};
        a.recycle();
    }

    public int getIndicatorLength() {
        return cornerRadius;
    }

    public void validateSpec() {
        if (indicatorGap < 0) {
            throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0.");
        }
    }

    // True when the ends are fully round: the rounded length is half the thickness.
    public boolean matchesSpec() {
        return thickness > 0 && getIndicatorLength() * 2 == thickness;
    }
}
