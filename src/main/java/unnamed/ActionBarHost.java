package unnamed;

import android.view.Window;

// An action bar drawn in a toolbar: the window callback its menu events go to, and its toolbar.
public final class ActionBarHost {
    public final Window.Callback windowCallback;
    public final DecorToolbar menuPresenter;

    public ActionBarHost(Window.Callback windowCallback, DecorToolbar menuPresenter) {
        this.windowCallback = windowCallback;
        this.menuPresenter = menuPresenter;
    }
}
