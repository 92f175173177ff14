package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.app.bluesun.view.Web;

/** Kind 2: a touch on the Web screen's page brings its controls back; the page still gets the touch. */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Web web;

    public TouchListener(int kind, Web web) {
        this.kind = kind;
        this.web = web;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            web.showControls();
        }
        return false;
    }
}
