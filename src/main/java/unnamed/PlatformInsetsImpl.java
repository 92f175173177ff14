package unnamed;

import android.view.WindowInsets;

/** A WindowInsetsImplBase that reads the platform insets directly. */
public abstract class PlatformInsetsImpl extends WindowInsetsImplBase {
    public PlatformInsetsImpl(InsetsCompat owner, WindowInsets platformInsets) {
        super(owner, platformInsets);
    }
}
