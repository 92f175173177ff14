/*
 * Sets light status or navigation bar appearance by passing one flag bit, 8 or 16, as both value
 * and mask, so the other appearance bits stay unchanged; false clears that bit.
 */
package unnamed;

import android.view.Window;

public final class WindowAppearanceController extends WindowCallbackBase {
    @Override
    public final void setLightStatusBars(boolean value) {
        this.insetsController.setSystemBarsAppearance(value ? 8 : 0, 8);
    }

    @Override
    public final void setLightNavigationBars(boolean value) {
        this.insetsController.setSystemBarsAppearance(value ? 16 : 0, 16);
    }

    public WindowAppearanceController(Window window, ConfigFlags flags) {
        super(window, flags);
    }
}
