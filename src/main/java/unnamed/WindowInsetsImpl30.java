/*
 * Answers inset queries from the platform WindowInsets using calls available from API 30: each
 * compat type mask is converted to the platform mask, queried, and the result converted back.
 * consumedInsets is a shared instance built from consumed platform insets, and setRootView does
 * nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImplBase {
	public static final InsetsCompat consumedInsets = InsetsCompat.create(null, InsetsSupport.consumed());

	public WindowInsetsImpl30(InsetsCompat compat, WindowInsets windowInsets) {
		super(compat, windowInsets);
	}

	@Override
	public InsetValues getInsetsIgnoringVisibility(int typeMask) {
		// Returns the insets the types would have even while they are hidden, unlike getInsets
		// below.
		return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformMask(typeMask)));
	}

	@Override
	public InsetValues getInsets(int typeMask) {
		return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask)));
	}

	@Override
	public final void setRootView(View view) {
	}
}
