package unnamed;

import android.view.WindowInsets;

/** An InsetsSnapshot over the platform's WindowInsets of an InsetsCompat. */
public abstract class WindowInsetsImplBase extends InsetsSnapshot {
    public final InsetsCompat owner;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(InsetsCompat owner, WindowInsets platformInsets) {
        this.owner = owner;
        this.platformInsets = platformInsets;
    }
}
