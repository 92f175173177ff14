/*
 * Answers inset queries straight from the wrapped platform WindowInsets: a type mask is converted
 * with InsetTypes.toPlatformType and the platform result is wrapped with Insets.of. CONSUMED is a
 * shared instance built from empty insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends PlatformInsetsImpl {
    public static final InsetsCompat CONSUMED = InsetsCompat.toInsetsCompat(null, InsetsHelper.getEmptyInsets());

    public InsetsApi30(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public void setRootView(View view) {
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int i) {
        return Insets.of(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(i)));
    }

    @Override
    public Insets getInsets(int i) {
        return Insets.of(this.platformInsets.getInsets(InsetTypes.toPlatformType(i)));
    }
}
