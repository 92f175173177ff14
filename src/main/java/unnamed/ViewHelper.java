package unnamed;

import android.view.View;

// The soft keyboard of a view, from API 30 (targetView: the view it shows for).
public final class ViewHelper {
    public final int kind;
    public View targetView;

    public ViewHelper(int kind, View view) {
        this.kind = kind;
        this.targetView = view;
    }
}
