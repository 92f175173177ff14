package unnamed;

import android.view.View;

/** Lays a view out again after its measures changed. */
public final class Measurer {
    public final View view;

    public Measurer(View view) {
        this.view = view;
    }

    public static void applyLayout(Measurer measurer) {
        measurer.view.requestLayout();
    }
}
