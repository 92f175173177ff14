package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Works out the size a view target loads at, waiting for layout when the view has none yet. */
public final class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public SizePreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * The layout size less padding, else the measured size less padding; Integer.MIN_VALUE (the
     * original size) for wrap_content once laid out; 0 while layout is pending.
     */
    public int getTargetDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Integer.MIN_VALUE;
        }
        return 0;
    }
}
