/*
 * Draws only a white played bar, with no buffered part, scrubber or touch scrubbing, unlike
 * media3's DefaultTimeBar.
 */
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// Stand-in for media3's DefaultTimeBar: a bar filled up to the position's share of the duration.
public class DefaultTimeBar extends View {
    private final Paint paint = new Paint();
    private long position;
    private long duration;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float share = duration > 0 ? Math.min(1f, (float) position / duration) : 0f;
        canvas.drawRect(0, getHeight() / 3f, getWidth() * share, getHeight() * 2 / 3f, paint);
    }
}
