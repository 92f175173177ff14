// Stand-in for the Cast SDK's CastSeekBar: a seek bar view keeping the state, live range and ad markers the controls give it; a drag reports to its listener.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.AdBreakMarker;
import unnamed.ProgressRange;
import unnamed.SeekState;
import unnamed.SliderController;

public class CastSeekBar extends View {
    /** Hears progress changes and the end of a drag. */
    public SliderController listener;
    /** The seekable live range, or null. */
    public ProgressRange liveRange;
    /** The progress the user has dragged to, or null when not dragging. */
    public Integer dragProgress;
    /** Set while the user drags. */
    public boolean dragging;
    /** The progress, the maximum and the seekable range. */
    public SeekState seekState = new SeekState();
    /** The ad break markers, or null. */
    public List<AdBreakMarker> adBreaks;

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the ad break markers. */
    public void setAdBreaks(List<AdBreakMarker> markers) {
        adBreaks = markers;
        postInvalidate();
    }

    public int getProgress() {
        return dragProgress != null ? dragProgress : seekState.start;
    }

    // A drag moves the progress along the bar's width; letting go reports the stop.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int progress = (int) (Math.max(0f, Math.min(1f, event.getX() / getWidth())) * seekState.end);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                dragProgress = progress;
                if (listener != null) {
                    listener.onProgressChanged(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragProgress = progress;
                dragging = false;
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                dragProgress = null;
                return true;
            default:
                return false;
        }
    }
}
