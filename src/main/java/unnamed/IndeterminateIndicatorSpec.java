/*
 * Adds indeterminate-mode sizing to the base indicator spec and checks that its settings fit
 * together. getDeterminateLength picks a length from one of three sources. validateSpec adds two
 * extra checks when spacing is 0. matchesSpec also requires that length to equal the indicator
 * length.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class IndeterminateIndicatorSpec extends BaseIndicatorSpec {
    public int determinateSize;
    public boolean indeterminate;
    public int indicatorSize;
    public Integer gap;
    public boolean roundedCorners;
    public boolean scaled;
    public float scale;
    public int spacing;
    public int stopIndicatorSize;

    public IndeterminateIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Outside indeterminate mode this is the indicator length. When scaled, it is thickness times
     * scale truncated toward zero, so thickness 4 and scale 2.5 give 10. Otherwise it is the
     * stored determinateSize.
     */
    public final int getDeterminateLength() {
        if (!this.indeterminate) {
            return this.getIndicatorLength();
        }
        if (this.scaled) {
            return (int)(this.thickness * this.scale);
        }
        return this.determinateSize;
    }

    @Override
    public final void validateSpec() {
        super.validateSpec();
        // A negative stop indicator size falls through to the exception at the end. Any size of
        // zero or more passes, and spacing 0 adds the two contiguous checks.
        if (this.stopIndicatorSize >= 0) {
            if (this.spacing == 0) {
                // Counts as rounded when the indicator length is positive, or, in indeterminate
                // mode, when the determinate length is positive.
                boolean rounded = this.getIndicatorLength() > 0 || this.indeterminate && this.getDeterminateLength() > 0;
                if (rounded && this.indicatorGap == 0) {
                    throw new IllegalArgumentException("Rounded corners without gap are not supported in contiguous indeterminate animation.");
                }
                if (this.indicatorColors.length < 3) {
                    throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
                }
            }
            return;
        }
        throw new IllegalArgumentException("Stop indicator size must be >= 0.");
    }

    @Override
    public final boolean matchesSpec() {
        // A scaled or stored determinate length that differs from the indicator length makes this
        // false even when the base spec matches.
        return super.matchesSpec() && this.getDeterminateLength() == this.getIndicatorLength();
    }
}
