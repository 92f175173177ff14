package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Debug;
import android.view.View;

import com.app.bluesun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide checks, and the start of a database file's settings.
 */
public final class AppPermissions {

    // Audio channel masks as a list.
    public static List<Integer> channelMasksOf(int... masks) {
        List<Integer> list = new ArrayList<>(masks.length);
        for (int mask : masks) {
            list.add(mask);
        }
        return list;
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<?> klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }

    /** True when the app is being tampered with: a debugger is attached to it. Its callers then exit. */
    public static boolean check() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isGranted() {
        return check();
    }

    /**
     * The glass look of a control: a LayerDrawable background gets a 1 dp glass_border stroke and
     * its background layer loses any tint. Other backgrounds are left as they are.
     */
    public static void applyStyle(Context context, View view) {
        Drawable background = view.getBackground();
        if (background instanceof LayerDrawable) {
            LayerDrawable layered = (LayerDrawable) background;
            Drawable stroke = layered.findDrawableByLayerId(R.id.stroke_layer);
            if (stroke instanceof GradientDrawable) {
                ((GradientDrawable) stroke.mutate()).setStroke((int) context.getResources().getDisplayMetrics().density,
                        context.getColor(R.color.glass_border));
            }
            Drawable bg = layered.findDrawableByLayerId(R.id.background_layer);
            if (bg != null) {
                bg.mutate().setTintList(null);
            }
        }
    }
}
