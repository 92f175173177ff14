package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Sets how a window's system bars look: light status and navigation bars (dark icons). Below
 * API 30 through the decor view's system UI flags; from API 30 subclasses use insetsController.
 */
public abstract class WindowControllerImpl {
    public final Window window;
    // The soft keyboard's controller of the window (a ConfigFlags).
    public final Object softKeyboard;
    public final WindowInsetsController insetsController;

    public WindowControllerImpl(Window window, Object softKeyboard) {
        this.window = window;
        this.softKeyboard = softKeyboard;
        this.insetsController = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
    }

    public void setLightStatusBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public void setLightNavigationBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    public void setSystemUiFlag(int flag, boolean set) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }
}
