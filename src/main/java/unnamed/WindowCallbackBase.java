/*
 * An abstract base that passes a window and config flags straight to its parent constructor.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCallbackBase extends WindowControllerImpl {
    public WindowCallbackBase(Window window, ConfigFlags configFlags) {
        super(window, configFlags);
    }
}
