/*
 * Draws a mouse-style cursor over a FrameLayout, lets D-pad keys steer it, and turns other keys
 * into clicks at its position. Directional presses go through handleKeyMove, which records a
 * per-axis step in keyOffset and posts keyHoldRunnable on the view's Handler. The cursor position
 * is held in cursorPosition and recentred on each size change. Any non-directional key down or up
 * becomes a synthetic finger touch at cursorPosition, built by injectTouch and dispatched back
 * into this layout. lastInputTime, refreshed after creation only by handleKeyMove, gates both
 * drawing and clicking: after five idle seconds the cursor is not drawn and keys pass through.
 */
package com.app.bluesun.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.CursorAutoScroller;
import unnamed.CursorCallback;

public class CursorLayout extends FrameLayout {

    // Current cursor position in layout coordinates
    public final PointF cursorPosition = new PointF(0, 0);
    /**
     * Cleared to (0, 0) on each directional key release and on detach.
     */
    public final PointF keyDirection = new PointF(0, 0);
    public final PointF tempPoint = new PointF();

    /**
     * These sizes are static, so every CursorLayout shares the values computed by the last
     * constructor that reached the display lookup.
     */
    public static int cursorRadius;
    /**
     * This one idle window is shared by dispatchDraw, the hideTask delay and the click path in
     * dispatchKeyEvent.
     */
    private static final int FADE_DELAY_MS = 5000; // 5 seconds of inactivity

    // Track when the user last interacted with the mouse/keyboard
    public long lastInputTime = System.currentTimeMillis();

    // Timer task to hide the cursor when completely idle
    public final CursorAutoScroller hideTask = new CursorAutoScroller(this, 0);

    public static float strokeWidth;
    public static float moveStep;
    /**
     * The initial 100 applies only until a constructor runs with a WindowManager available.
     */
    public static int moveStepPx = 100;

    /**
     * Per-axis step from the last directional key; as dispatchKeyEvent sets it, each component is
     * -1, 0 or 1.
     */
    public final Point keyOffset = new Point(0, 0);
    /**
     * Reused for both the fill pass and the outline pass, so color and style are set again before
     * each circle.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Posted once per fresh directional press, removed before reposting, and removed on detach.
     */
    public final CursorAutoScroller keyHoldRunnable = new CursorAutoScroller(this, 1);

    public CursorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout editors skip the display lookup and keep the static defaults.
        if (isInEditMode())
            return;

        paint.setAntiAlias(true);
        // Clears the ViewGroup default that marks it as not drawing itself, so the framework runs
        // this view's own draw pass.
        setWillNotDraw(false);

        final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Without a window service the static sizes keep whatever values they already had.
        if (wm == null)
            return;

        final Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        // E.g. a 1920-px-wide display gives strokeWidth 4.8, cursorRadius 1920 / 110 = 17 by
        // integer division, moveStep 76.8 and moveStepPx 128.
        strokeWidth = Math.max(1, size.x / 400f);
        cursorRadius = Math.max(1, size.x / 110);
        moveStep = Math.max(1, size.x / 25f);
        moveStepPx = Math.max(1, size.x / 15);
    }

    public void setCallback(CursorCallback callback) {
    }

    // An x or y of -100 keeps the current value of that axis
    public final void handleKeyMove(KeyEvent event, int x, int y, boolean pressed) {
        // Stamped before the handler check, so even a call on a detached view keeps the cursor
        // drawable for another five seconds.
        lastInputTime = System.currentTimeMillis();

        final Handler handler = getHandler();
        // No Handler means the view is not attached, and key tracking and keyOffset are then left
        // as they are.
        if (handler == null)
            return;
        if (!pressed) {
            // Ends the framework's tracking of this key, so the next press of it counts as a fresh
            // one.
            getKeyDispatcherState().handleUpEvent(event);
            keyDirection.set(0, 0);
        } else {
            // Auto-repeat downs of a held key are already tracked and return here, so keyOffset is
            // set only by the first down and the runnable is not reposted.
            if (getKeyDispatcherState().isTracking(event))
                return;
            // Removing first leaves at most one pending copy of the runnable.
            handler.removeCallbacks(keyHoldRunnable);
            getKeyDispatcherState().startTracking(event, this);
            handler.post(keyHoldRunnable);
        }
        // E.g. a LEFT press calls (-1, -100) and turns keyOffset (0, 1) into (-1, 1); its release
        // calls (0, -100) and gives (0, 1).
        keyOffset.set(x == -100 ? keyOffset.x : x, y == -100 ? keyOffset.y : y);
    }

    /**
     * Builds a single-pointer finger event at (x, y) in this layout's coordinates, with down time
     * and event time both set to now. It then feeds the event through this layout's own touch
     * dispatch, so children receive it as a touch at the cursor.
     */
    public final void injectTouch(float x, float y, int action) {
        final long uptime = SystemClock.uptimeMillis();

        MotionEvent.PointerProperties pointerProps = new MotionEvent.PointerProperties();
        pointerProps.id = 0;
        pointerProps.toolType = MotionEvent.TOOL_TYPE_FINGER;

        MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
        pointerCoords.x = x;
        pointerCoords.y = y;
        pointerCoords.pressure = 1f;
        pointerCoords.size = 1f;

        final MotionEvent event = MotionEvent.obtain(
                uptime,
                uptime,
                action,
                1,
                new MotionEvent.PointerProperties[]{pointerProps},
                new MotionEvent.PointerCoords[]{pointerCoords},
                0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN,
                0
        );

        try {
            dispatchTouchEvent(event);
        } finally {
            // The event comes from the MotionEvent pool, so it is returned in finally even if
            // dispatch throws.
            event.recycle();
        }
    }

    @Override
    public final void dispatchDraw(@NonNull final Canvas canvas) {
        // Children draw first, so the cursor circle lands on top of them.
        super.dispatchDraw(canvas);

        if (isInEditMode())
            return;
        final long now = System.currentTimeMillis();
        // Past the idle window the circle is skipped, so any draw after five seconds without key
        // moves shows no cursor.
        if (now - lastInputTime > FADE_DELAY_MS)
            return;
        final float x = cursorPosition.x;
        final float y = cursorPosition.y;
        // Semi-transparent white circle with a solid grey outline
        int alpha = 128; // 255 is fully opaque
        int fillColor = Color.argb(alpha, 255, 255, 255);
        // Draw the fill color
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, cursorRadius, paint);
        // Draw a solid grey outline
        paint.setColor(Color.rgb(136, 136, 136));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Both passes use the same centre and radius; the stroke is centred on the edge, so half
        // of strokeWidth extends outside cursorRadius.
        canvas.drawCircle(x, y, cursorRadius, paint);

    }

    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every resize, so a resize also recentres the cursor; e.g. a 1920 x 1080 layout
        // puts it at (960, 540).
        if (isInEditMode())
            return;
        // Start tracking from the absolute center of the newly sized layout
        cursorPosition.set(w / 2f, h / 2f);
        final Handler handler = getHandler();
        if (handler == null)
            return;
        // Restart the 5-second timeout when the view size changes
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, FADE_DELAY_MS);
    }

    @Override
    public final boolean dispatchKeyEvent(@NonNull final KeyEvent event) {
        final int keyCode = event.getKeyCode();
        final int action = event.getAction();
        // A press with the cursor at the edge it points toward goes to the normal FrameLayout
        // dispatch instead of being consumed; every other down and up of a handled key is
        // consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    // The edge test uses only the stored position; e.g. with x = 0, LEFT downs go
                    // to super while RIGHT downs are still consumed.
                    if (cursorPosition.x <= 0) {
                        return super.dispatchKeyEvent(event);
                    } else
                        handleKeyMove(event, -1, -100, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, 0, -100, false);
                    return true;
                }
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    // getWidth() is the right edge, so the cursor counts as at that edge only once
                    // x reaches the full width.
                    if (cursorPosition.x >= getWidth()) {
                        return super.dispatchKeyEvent(event);
                    } else
                        handleKeyMove(event, 1, -100, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, 0, -100, false);
                    return true;
                }
            }
            case KeyEvent.KEYCODE_DPAD_UP -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    if (cursorPosition.y <= 0) {
                        return super.dispatchKeyEvent(event);
                    } else
                        handleKeyMove(event, -100, -1, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    // Unlike the other arrows, this release falls out of the switch and reaches
                    // the final return true, with the same result.
                    handleKeyMove(event, -100, 0, false);
                }
            }
            case KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    if (cursorPosition.y >= getHeight()) {
                        return super.dispatchKeyEvent(event);
                    } else
                        handleKeyMove(event, -100, 1, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, -100, 0, false);
                    return true;
                }
            }
            // Diagonal keys set both axes and skip the edge checks, so their downs and ups are
            // always consumed.
            case KeyEvent.KEYCODE_DPAD_UP_LEFT -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    handleKeyMove(event, -1, -1, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, 0, 0, false);
                    return true;
                }
            }
            case KeyEvent.KEYCODE_DPAD_DOWN_LEFT -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    handleKeyMove(event, -1, 1, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, 0, 0, false);
                    return true;
                }
            }
            case KeyEvent.KEYCODE_DPAD_UP_RIGHT -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    handleKeyMove(event, 1, -1, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, 0, 0, false);
                    return true;
                }
            }
            case KeyEvent.KEYCODE_DPAD_DOWN_RIGHT -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    handleKeyMove(event, 1, 1, true);
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    handleKeyMove(event, 0, 0, false);
                    return true;
                }
            }
            default -> {
                // Other keys act as a click only while the cursor is within the idle window. They
                // do not refresh lastInputTime, so clicking alone does not keep the cursor
                // visible.
                final long now = System.currentTimeMillis();
                if (now - lastInputTime > FADE_DELAY_MS)
                    return super.dispatchKeyEvent(event);
                if (action == KeyEvent.ACTION_DOWN) {
                    // Tracking filters out auto-repeat, so a held key sends one touch down rather
                    // than one per repeat.
                    if (!getKeyDispatcherState().isTracking(event)) {
                        getKeyDispatcherState().startTracking(event, this);
                        injectTouch(cursorPosition.x, cursorPosition.y, MotionEvent.ACTION_DOWN);
                    }
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) {
                    // Ends key tracking so the next down of this key injects a touch again.
                    getKeyDispatcherState().handleUpEvent(event);
                    injectTouch(cursorPosition.x, cursorPosition.y, MotionEvent.ACTION_UP);
                    return true;
                }
            }
        }
        // Reached by handled keys with actions other than down or up and by the UP release, so
        // those are consumed as well.
        return true;
    }

    // Limits value to the range [-max, max]
    public static float clamp(final CursorLayout layout, float value, float max) {
        if (value > max)
            return max;
        if (value < -max)
            return -max;
        return value;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removing both pending runnables keeps them from running on a detached view; the offsets
        // are cleared so a key held at detach does not carry over.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(keyHoldRunnable);
            handler.removeCallbacks(hideTask);
        }
        keyOffset.set(0, 0);
        keyDirection.set(0, 0);
        super.onDetachedFromWindow();
    }

}
