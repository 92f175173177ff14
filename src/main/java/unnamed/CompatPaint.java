/*
 * Paint subclass whose kind field chooses how alpha and text locales are set: kind 0 clamps alpha
 * to 0..255 and ignores locale changes, while any other kind passes both straight to Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class CompatPaint extends Paint {
   // Selects the behaviour of the overridden setters (0 = compat handling)
   public final int kind;

   public CompatPaint() {
      super();
      this.kind = 0;
   }

   public CompatPaint(int flags, int kind) {
      super(flags);
      this.kind = kind;
   }

   public CompatPaint(PorterDuff.Mode mode) {
      super(1);
      this.kind = 0;
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   private final void applyLocales(LocaleList locales) {
   }

   public void setAlpha(int alpha) {
      switch(this.kind) {
         case 0:
            // Below API 30, alpha is folded into the colour's top byte instead of going through
            // super.setAlpha.
            if (Build.VERSION.SDK_INT < 30) {
               int color = this.getColor();
               // Example: alpha 300 clamps to 255, giving 0xFF in the top byte, while the low 24
               // RGB bits of the current colour are kept.
               this.setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | color & 16777215);
               return;
            }

            super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
            return;
         default:
            super.setAlpha(alpha);
      }
   }

   public void setTextLocales(LocaleList locales) {
      switch(this.kind) {
         case 0:
            break;
         default:
            super.setTextLocales(locales);
            break;
      }
   }
}
