package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * The cast controls' icons, tinted.
 */
public final class IconLoader {
    public static final CastLogger LOGGER = new CastLogger("IconLoader");

    /**
     * The icon tinted with the colour the style gives its tint attribute, or the default colour
     * when no attribute (0) is named or the style lacks it.
     */
    public static Drawable getTintedDrawable(Context context, int styleRes, int iconRes, int tintAttr, int defaultColorRes) {
        Drawable icon = context.getDrawable(iconRes).mutate();
        int color = context.getColor(defaultColorRes);
        if (tintAttr != 0) {
            TypedArray styled = context.obtainStyledAttributes(styleRes, new int[]{tintAttr});
            color = styled.getColor(0, color);
            styled.recycle();
        }
        icon.setTint(color);
        return icon;
    }
}
