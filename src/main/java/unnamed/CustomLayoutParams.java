/*
 * Layout parameters that add public flags and integers (anchored, collapsible, gravity, full
 * width, hidden, weight) to margin layout params. Each of the three constructors only forwards to
 * the superclass, so every added field starts at false or zero until a caller sets it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean isAnchored;

    public boolean isCollapsible;

    public int gravity;
    public boolean isFullWidth;
    public boolean isHidden;

    public int weight;

    public CustomLayoutParams(Context c, AttributeSet attrs) {
        super( c, attrs);
    }

    public CustomLayoutParams(int layoutWidth, int layoutHeight) {
        super(layoutWidth, layoutHeight);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

}
