package unnamed;

import android.view.View;

import com.app.bluesun.view.Web;

/**
 * Hides the Web screen's bars. Kind 2 is the hide that showControls reschedules 4 s after each
 * input; kind 1 is the one-off hide 7 s after the screen opens.
 */
public final class ControlsRunnable implements Runnable {
    public final int kind;
    public final Web web;

    public ControlsRunnable(Web web, int kind) {
        this.kind = kind;
        this.web = web;
    }

    @Override
    public final void run() {
        hide((View) web.views.titleView);
        hide((View) web.views.topRightPill);
    }

    private static void hide(View bar) {
        if (bar.getVisibility() == View.VISIBLE) {
            bar.animate().alpha(0.0f).setDuration(300).withEndAction(() -> bar.setVisibility(View.GONE)).start();
        }
    }
}
