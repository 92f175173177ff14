package unnamed;

import com.app.bluesun.R;

/**
 * The attributes of the expanded cast controls' style (castExpandedControllerStyle).
 */
public final class CastExpandedStyleable {
    public static final int[] CAST_EXPANDED_CONTROLLER = R.styleable.CastExpandedController;
}
