/*
 * Contract for setting and reading a button's tint color list and setting its tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTinting {
  void setSupportButtonTintList(ColorStateList tint);

  void setSupportButtonTintMode(PorterDuff.Mode tintMode);

  ColorStateList getSupportButtonTintList();
}
