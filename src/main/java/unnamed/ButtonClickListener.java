package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.app.bluesun.view.Web;

/**
 * The Web screen's buttons: 0 exit, 1 retry, 2 picture-in-picture, 3 lock, 4 unlock. Made with a
 * CastUiController, a button of the expanded cast controls (the controller carries out the kind).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Web web;
    public final CastUiController controller;

    public ButtonClickListener(Web web, int kind) {
        this.kind = kind;
        this.web = web;
        this.controller = null;
    }

    public ButtonClickListener(CastUiController controller, int kind) {
        this.kind = kind;
        this.web = null;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (controller != null) {
            controller.onButtonClicked(kind);
            return;
        }
        FileEventStore views = web.views;
        switch (kind) {
            case 0:
                web.finish();
                return;
            case 1:
                ((WebView) views.webView).reload();
                return;
            case 2:
                Web.tryEnterPictureInPicture(web);
                return;
            case 3:
                // Locked: the bars go and only the unlock button stays; Back is blocked.
                web.locked = true;
                ((View) views.titleView).setVisibility(View.GONE);
                ((View) views.topRightPill).setVisibility(View.GONE);
                ((View) views.unlockButton).setVisibility(View.VISIBLE);
                return;
            default:
                web.locked = false;
                ((View) views.unlockButton).setVisibility(View.GONE);
                web.showControls();
                return;
        }
    }
}
