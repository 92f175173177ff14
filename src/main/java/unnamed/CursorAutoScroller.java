/*
 * Drives a CursorLayout's on-screen cursor one animation frame at a time, with the branch chosen
 * by mode: mode 0 only redraws the layout, and any other mode runs a movement step. Each movement
 * step reads the layout's shared keyOffset, keyDirection (a velocity), cursorPosition and
 * lastInputTime, and updates them in place. It then scrolls the layout's first child when the
 * cursor presses against an edge, and reposts itself with postOnAnimation while anything is still
 * moving. Once no key offset is held and the velocity has decayed to zero, the loop stops and the
 * layout's hideTask is scheduled five seconds later instead.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import com.app.bluesun.utils.CursorLayout;

public final class CursorAutoScroller implements Runnable {

    /**
     * Selects the branch in run(): 0 for a plain redraw, any other value for a movement step.
     */
    public final int mode;

    public final CursorLayout layout;

    public CursorAutoScroller(CursorLayout cursorLayout, int i) {
        this.mode = i;
        this.layout = cursorLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (mode) {
            case 0:
                this.layout.invalidate();
                return;
            default:
                CursorLayout cursorLayout =
                        this.layout;

                // hideTask is cancelled at the start of every movement step and is reposted only
                // when motion has stopped, so the cursor stays visible while it moves.
                Runnable runnable = this.layout.hideTask;

                Point point = this.layout.keyOffset;

                PointF pointF = this.layout.cursorPosition;

                PointF pointF2 = this.layout.keyDirection;

                Handler handler =
                        this.layout
                                .getHandler();

                // Without a handler the step does nothing and does not repost itself, so the loop
                // ends there.
                if (handler != null) {

                    handler.removeCallbacks(
                            runnable);

                    long currentTimeMillis = System.currentTimeMillis();

                    // Elapsed time since the previous step, capped at 100 ms so the first step
                    // after a long pause cannot produce a huge jump; lastInputTime is then
                    // advanced for the next step.
                    long min =
                            Math.min(
                                    currentTimeMillis - this.layout.lastInputTime, 100L);
                    this.layout.lastInputTime =
                            currentTimeMillis;

                    // Time-based scale for the acceleration: 20 ms elapsed gives f = 1.0, and the
                    // 100 ms cap gives f = 5.0.
                    float f =
                            ((float) min) * 0.05f;
                    // The velocity grows by the key offset (passed through clamp with limit 1.0)
                    // times f, and the sum is passed through clamp again with moveStep as the
                    // limit.
                    pointF2.x =
                            CursorLayout.clamp(cursorLayout,
                                    CursorLayout.clamp(cursorLayout,
                                            point.x, 1.0f) * f + pointF2.x,
                                    CursorLayout.moveStep);

                    pointF2.y =
                            CursorLayout.clamp(cursorLayout,
                                    CursorLayout.clamp(cursorLayout,
                                            point.y, 1.0f) * f + pointF2.y,
                                    CursorLayout.moveStep);

                    // Components below 0.1 are snapped to zero so that the stop condition below
                    // can actually be reached.
                    if (Math.abs(pointF2.x) <
                            0.1f) {
                        pointF2.x = 0.0f;
                    }

                    if (Math.abs(pointF2.y) <
                            0.1f) {
                        pointF2.y = 0.0f;
                    }

                    // Keep animating while a key offset is still held or any velocity remains.
                    if (point.x != 0 || point.y != 0 || pointF2.x != 0.0f || pointF2.y != 0.0f) {

                        // The position from before this step is kept in tempPoint.
                        this.layout.tempPoint.set(
                                pointF);

                        pointF.offset(pointF2.x,
                                pointF2.y);

                        int width =
                                this.layout.getWidth();

                        int height =
                                this.layout.getHeight();

                        // The cursor is held inside 0..width-1, e.g. a width of 1920 gives
                        // 0..1919; a view that has not been measured (width 0) pins it to 0, and
                        // height is handled the same way.
                        if (width > 0) {
                            pointF.x =
                                    Math.max(0.0f, Math.min(pointF.x, width - 1));
                        } else {
                            pointF.x =
                                    0.0f;
                        }

                        if (height > 0) {
                            pointF.y =
                                    Math.max(0.0f, Math.min(pointF.y, height - 1));
                        } else {
                            pointF.y =
                                    0.0f;
                        }


                        View childAt =
                                this.layout.getChildAt(0);

                        // scroll the content when the cursor is near an edge and moving towards it
                        if (childAt != null) {

                            int width2 =
                                    this.layout.getWidth();

                            int height2 =
                                    this.layout.getHeight();

                            int dp_20_activity =
                                    CursorLayout.moveStepPx;

                            // A band moveStepPx pixels wide along each edge triggers scrolling
                            // only when the velocity points towards that edge; the scroll distance
                            // is the velocity truncated to int, so a velocity of 2.7 scrolls 2
                            // pixels.
                            if (pointF.y > height2 - dp_20_activity) {

                                if (pointF2.y > 0.0f && childAt.canScrollVertically(
                                        (int) pointF2.y)) {
                                    childAt.scrollTo(childAt.getScrollX(),
                                            childAt.getScrollY() + ((int) pointF2.y));
                                }

                            } else if (pointF.y < dp_20_activity) {

                                if (pointF2.y < 0.0f && childAt.canScrollVertically(
                                        (int) pointF2.y)) {
                                    childAt.scrollTo(childAt.getScrollX(),
                                            childAt.getScrollY() + ((int) pointF2.y));
                                }
                            }

                            // The horizontal edges are checked independently of the vertical ones,
                            // so a diagonal move at a corner can scroll both axes in one step.
                            if (pointF.x > width2 - dp_20_activity) {

                                if (pointF2.x > 0.0f && childAt.canScrollHorizontally(
                                        (int) pointF2.x)) {
                                    childAt.scrollTo(
                                            childAt.getScrollX() + ((int) pointF2.x), childAt.getScrollY());
                                }

                            } else if (pointF.x < dp_20_activity) {

                                if (pointF2.x < 0.0f && childAt.canScrollHorizontally(
                                        (int) pointF2.x)) {
                                    childAt.scrollTo(
                                            childAt.getScrollX() + ((int) pointF2.x), childAt.getScrollY());
                                }
                            }
                        }

                        this.layout.invalidate();

                        // Reposting on the next animation frame is what keeps the loop running,
                        // and it is reached only while motion continues.
                        this.layout.postOnAnimation(
                                this);

                    } else {
                        // Motion has stopped: the hide task runs after 5000 ms unless a later
                        // movement step cancels it first.
                        handler.postDelayed(runnable,
                                5000L);
                    }
                }

        }
    }
}
