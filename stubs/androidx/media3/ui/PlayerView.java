/*
 * Holds a surface with an optional controller; without app:controller_layout_id there is no
 * controller here, while media3 falls back to its default control layout.
 */
package androidx.media3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.app.bluesun.R;

import unnamed.SettingsHost;
import unnamed.VideoPlayer;

// Stand-in for media3's PlayerView: the video surface (nothing is rendered on it) with the
// controller (SettingsHost) over it, which shows the layout given as app:controller_layout_id.
public class PlayerView extends FrameLayout {
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    public final SurfaceView surfaceView;
    // The controller, null without a controller layout.
    public final SettingsHost controller;
    public VideoPlayer player;
    public ControllerVisibilityListener controllerVisibilityListener;
    public boolean controllerAutoShow = true;
    public int resizeMode;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        int layoutId = a.getResourceId(R.styleable.PlayerView_controller_layout_id, 0);
        a.recycle();
        controller = layoutId == 0 ? null : new SettingsHost(context, layoutId, this);
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
        if (controller != null) {
            controller.player = player;
            if (controllerAutoShow) {
                showController(shouldShowControllerIndefinitely());
            }
        }
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    /**
     * The mode is only stored; the surface fills the view whatever its value, unlike media3, which
     * fits the video's aspect ratio by this mode.
     */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    // Without a playing player the controller stays until hidden.
    public boolean shouldShowControllerIndefinitely() {
        return player == null || !player.isPlaying();
    }

    public void showController(boolean indefinitely) {
        if (controller != null) {
            controller.show(indefinitely);
        }
    }

    // A D-pad key first brings up a hidden controller.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        boolean dpad = code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_CENTER;
        if (dpad && controller != null && !controller.isShowing()) {
            showController(shouldShowControllerIndefinitely());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
