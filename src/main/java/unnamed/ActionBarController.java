package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;

/** An action bar's views and its running hide or show animation (see DismissTask). */
public final class ActionBarController {
    public Object currentAnimation;
    public ActionBarContainer containerView;
    public View contentView;
    public View overlayLayout;
    public boolean animateContent;
    public ActionMode pendingMode;
    public ModeCallback pendingCallback;
}
