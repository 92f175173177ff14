package unnamed;

import android.view.View;

import com.app.bluesun.view.Main;

/** A long press on the home logo moves to the next colour theme. */
public final class LongClickListener implements View.OnLongClickListener {
    public final Main main;

    public LongClickListener(Main main, int kind) {
        this.main = main;
    }

    @Override
    public final boolean onLongClick(View view) {
        main.cycleColorTheme();
        return true;
    }
}
