package unnamed;

import android.view.View;

// The soft keyboard of a view, before API 30.
public final class LegacyViewHelper {
    public final int kind;
    public final View view;

    public LegacyViewHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
