// Stand-in for androidx.mediarouter's MediaRouteButton: the cast button, keeping the route selector it offers devices for.
// There is no discovery: the network holds one receiver of the stand-in's own, "Living Room TV" (tests may add
// others); a tap lists the receivers, and a pick starts the app's cast session with that device, as the route
// chooser does.
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

import unnamed.CastContext;
import unnamed.RouteSelector;

public class MediaRouteButton extends ImageButton {
    /** The receiver devices on the network. */
    public static List<CastDevice> devices = new ArrayList<>(List.of(new CastDevice("receiver-1", "Living Room TV", "Cast receiver")));
    public RouteSelector routeSelector;

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRouteSelector(RouteSelector selector) {
        routeSelector = selector;
    }

    // Shows the chooser of the devices by their names; the picked one starts a session.
    @Override
    public boolean performClick() {
        super.performClick();
        if (routeSelector == null) {
            return false;
        }
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).friendlyName;
        }
        new AlertDialog.Builder(getContext()).setTitle("Cast to").setItems(names, (dialog, which) ->
                CastContext.getSharedInstance(getContext()).sessionManager.startSession(devices.get(which))).show();
        return true;
    }

    // The word in place of the library's cast icon.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 3f);
        canvas.drawText("Cast", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
