package unnamed;

import android.text.format.DateUtils;
import android.widget.TextView;

/**
 * A time text of the expanded cast controls: the position (which 1) or the length (which 0) of the
 * remote media, as h:mm:ss or mm:ss.
 */
public final class TimeTextBinder extends BaseController {
    public final TextView textView;
    public final ProgressSource progressSource;
    public final int which;

    public TimeTextBinder(TextView textView, ProgressSource progressSource, int which) {
        this.textView = textView;
        this.progressSource = progressSource;
        this.which = which;
    }

    @Override
    public void onStatusUpdated() {
        long ms = which == 1 ? progressSource.getStart() : progressSource.getEnd();
        textView.setText(DateUtils.formatElapsedTime(ms / 1000));
    }
}
