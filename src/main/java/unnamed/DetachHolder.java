package unnamed;

import android.view.View;

/** A view to take out of its parent. */
public final class DetachHolder {
    public final View view;

    public DetachHolder(View view) {
        this.view = view;
    }
}
